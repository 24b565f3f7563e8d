package com.rainy.base.ahzy;

/** Data binding mapper of the com.rainy.base.ahzy library, which has no data-binding layouts: it maps none. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}

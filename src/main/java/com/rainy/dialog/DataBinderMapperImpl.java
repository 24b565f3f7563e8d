package com.rainy.dialog;

/** Data binding mapper of the com.rainy.dialog library, which has no data-binding layouts: it maps none. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}

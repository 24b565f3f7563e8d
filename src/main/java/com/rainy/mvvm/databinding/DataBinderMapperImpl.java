package com.rainy.mvvm.databinding;

/** Data binding mapper of the com.rainy.mvvm.databinding library, which has no data-binding layouts: it maps none. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}

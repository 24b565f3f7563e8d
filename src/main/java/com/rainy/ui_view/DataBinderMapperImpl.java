package com.rainy.ui_view;

/** Data binding mapper of the com.rainy.ui_view library, which has no data-binding layouts: it maps none. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}

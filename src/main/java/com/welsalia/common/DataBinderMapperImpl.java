package com.welsalia.common;

/** Data binding mapper of the com.welsalia.common library, which has no data-binding layouts: it maps none. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}

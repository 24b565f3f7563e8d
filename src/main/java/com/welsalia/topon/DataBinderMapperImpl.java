package com.welsalia.topon;

/** Data binding mapper of the com.welsalia.topon library, which has no data-binding layouts: it maps none. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}

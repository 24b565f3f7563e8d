package com.welsalia.qqlogin;

/** Data binding mapper of the com.welsalia.qqlogin library, which has no data-binding layouts: it maps none. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}

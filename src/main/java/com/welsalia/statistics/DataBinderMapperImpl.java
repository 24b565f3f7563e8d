package com.welsalia.statistics;

/** Data binding mapper of the com.welsalia.statistics library, which has no data-binding layouts: it maps none. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}

package com.welsalia.wechatloginpay;

/** Data binding mapper of the com.welsalia.wechatloginpay library, which has no data-binding layouts: it maps none. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}

package com.afflicticonsis.bound.web;

/** The public ICP filing-lookup site. */
public final class IcpActivity extends WebPageActivity {

    public IcpActivity() {
        super("ICP备案查询", "https://beian.miit.gov.cn/");
    }
}

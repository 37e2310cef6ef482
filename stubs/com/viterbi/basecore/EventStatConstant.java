package com.viterbi.basecore;

/**
 * Stand-in for the maker's ad and statistics SDK (com.viterbi.basecore, not served): the names of
 * the pages whose visits are counted.
 */
public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
    public static final String PAGE_TAB2 = "page_tab2";
}

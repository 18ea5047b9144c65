package com.sc.gcty.ui.activity.find;

/**
 * TrailerDetailActivity 的另一个名字：start 打开的是 TrailerDetailActivity
 */
public class TrailerDetailActivity_2 extends TrailerDetailActivity {
}

/*
 * Parallel arrays describe six packs, entry i being pack i+1, alongside the ids and key
 * MainActivity uses to build and sign orders.
 */
package com.valnoto.zjsnjmyx.vivo;

public class PayConfig {
    public static final String[] GOODS_INFO  = { "充值100钻石","充值500钻石","充值1000钻石","充值3000钻石","充值5000钻石","充值10000钻石"};
    public static final int[] GOODS_PRICE = {1,5,10,30,50,100};
    public static final String CP_ID = "YOUR_VIVO_CP_ID";
    public static final String APP_ID = "YOUR_VIVO_APP_ID";
    public static final String APP_KEY = "YOUR_VIVO_APP_KEY";

}

// Stand-in for the WeChat wap pay's purchase (see HyWxWapPay).
package com.xiaomi.gamecenter.wxwap.purchase;

public class RepeatPurchase {
    private String cpOrderId;
    private String chargeCode;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }

    @Override
    public String toString() {
        return "cpOrderId=" + cpOrderId + " chargeCode=" + chargeCode;
    }
}

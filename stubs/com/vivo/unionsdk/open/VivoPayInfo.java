// Stand-in for vivo union SDK's payment details.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
    final String productDesc, productPrice, transNo;

    public VivoPayInfo(String productName, String productDesc, String productPrice, String vivoSignature,
                       String appId, String transNo, String uid) {
        // Drops four arguments, which vivo's class carries to the payment.
        this.productDesc = productDesc;
        this.productPrice = productPrice;
        this.transNo = transNo;
    }
}

/*
 * Receives ad events; the unitId arguments carry the ad's unit id.
 */
package com.ralleria.ad;

public interface AdClick {
    void onAdClose(String unitId);

    void onAdShow();

   void onAdNeedDis(String unitId);
}

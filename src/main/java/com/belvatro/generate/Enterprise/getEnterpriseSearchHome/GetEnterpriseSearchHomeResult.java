/*
 * Holds an untyped data list beside two AD lists, topAd and bottomAd, each null until assigned.
 */
package com.belvatro.generate.Enterprise.getEnterpriseSearchHome;

import java.util.List;

public class GetEnterpriseSearchHomeResult {

    public String status;
    public String msg;
    public List<Object> data = null;
    public List<AD> topAd = null;
    public List<AD> bottomAd = null;

}

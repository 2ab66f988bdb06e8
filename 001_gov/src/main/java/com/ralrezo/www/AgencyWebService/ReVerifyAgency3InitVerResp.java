package com.ralrezo.www.AgencyWebService;

import java.io.Serializable;

/**
 * Reply of the verification service's operation, read by the Axis bean deserializer.
 */
public class ReVerifyAgency3InitVerResp implements Serializable {

    private static final long serialVersionUID = 1L;

    public ReVerifyAgency3InitVerResp() {
    }
}

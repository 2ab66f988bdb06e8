package com.ralrezo.www.AgencyWebService;

import java.io.Serializable;

/**
 * Reply of the verification service's operation, read by the Axis bean deserializer.
 */
public class Agency1InitVerByAlienNbrResp implements Serializable {

    private static final long serialVersionUID = 1L;

    public Agency1InitVerByAlienNbrResp() {
    }
}

package com.priritra.ilog.util;

import java.io.Serializable;

/**
 * Stands in for the sample value type of the outside rules application (not in the project); no
 * caller reads or sets anything on it.
 */
public class LoanValidationData implements Serializable {

    private static final long serialVersionUID = 1L;
}

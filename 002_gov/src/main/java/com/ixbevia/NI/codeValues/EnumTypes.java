package com.ixbevia.NI.codeValues;

import java.io.Serializable;

/**
 * This class holds several enumerated types.
 */
public class EnumTypes implements Serializable {

    private static final long serialVersionUID = 2327370387420605636L;

    /** IncomeType enumeration */
    public static enum EnumIncomeType {
        I,
        N,
        C,
        U,
        Z
    }

    /** IncomeCode enumeration */
    public static enum EnumIncomeCode {
        SEI,
        /**
         * NULL is an ordinary constant, not a null reference. EnumIncomeType and EnumExpenseType
         * lack one, so unset fields of those types hold null.
         */
        NULL
    }

    /** FilingUnitStatus enumeration */
    public static enum EnumFilingUnitStatus {
        S,
        H,
        M,
        P,
        NULL
    }
    
    /** ExpenseType enumeration */
    public static enum EnumExpenseType {
    	R,
    	X,
    	E
    }
}

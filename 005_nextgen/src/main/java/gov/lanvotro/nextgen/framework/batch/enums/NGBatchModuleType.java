/*
 * Lists batch module codes, each with a display value that is empty for four of them.
 */
package gov.lanvotro.nextgen.framework.batch.enums;

public enum  NGBatchModuleType {
	
	AL("AL", "Alerts"),
	BI("BI", "Benefit Issuance"),
	CO("CO", "Correspondence"),
	ED("ED",""),
	IN("IN", "Interfaces"),
	RP("RP",""),
	QC("QC",""),
	WC("WC",""),
	NONE("NONE", "None");
	
	private String code;
	private String value;
	
	NGBatchModuleType(String code, String value) {
		this.code = code;
		this.value = value;
	}

	public String getCode() {
		return code;
	}

	public String getValue() {
		return value;
	}
	
	/**
	 * Printing or concatenating a constant yields its code, e.g. "BI", not "Benefit Issuance".
	 */
	@Override
	public String toString() {
		return this.code;
	}
	/**
	 * Matches on code, not value: "IN" gives IN, while "Interfaces" gives null.
	 */
	public static NGBatchModuleType fromValue(String v) {
        for (NGBatchModuleType subModule: NGBatchModuleType.values()) {
            if (subModule.getCode().equals(v)) {
                return subModule;
            }
        }
        return null;
    }
}

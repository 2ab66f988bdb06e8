/*
 * Lists the job control switches accepted on the command line.
 */
package gov.lanvotro.nextgen.framework.batch.enums;

public enum NGBatchJobCommandOptionType {
	
	START("-start"),
	RESTART("-restart"),
	STOP("-stop"),
	ABANDON("-abandon"),
	PARAMETERS("-parameters");

	private String value;
	
	NGBatchJobCommandOptionType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
	/**
	 * Matches exactly and case-sensitively, e.g. "-start" gives START but "start" or "-START" give
	 * null, as does a null argument.
	 */
	public static NGBatchJobCommandOptionType fromValue(String v) {
        for (NGBatchJobCommandOptionType option: NGBatchJobCommandOptionType.values()) {
            if (option.getValue().equals(v)) {
                return option;
            }
        }
        return null;
    }
}

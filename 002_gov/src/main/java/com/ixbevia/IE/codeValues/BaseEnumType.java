package com.ixbevia.IE.codeValues;

import java.io.Serializable;

/**
 * Base of the code-value classes that hold their codes as shared constants (EnumNoticeReason,
 * EnumIncomeIdentifier): a code with its display text.
 */
public class BaseEnumType implements Serializable {

	private static final long serialVersionUID = 2283941780632874015L;

	private String code;
	private String description;

	public BaseEnumType() {
	}

	public BaseEnumType(String code) {
		this.code = code;
	}

	public BaseEnumType(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}
}

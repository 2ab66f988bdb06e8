/*
 * Defines income-type code values as shared constants, each pairing a short code with a readable
 * description passed to BaseEnumType; NULL is built with the one-argument constructor, so it gets
 * an empty code and no description.
 */
package com.ixbevia.IE.codeValues;

import java.io.Serializable;

public class EnumIncomeIdentifier extends BaseEnumType implements Serializable {

	/**
	 * Fixed stream version id: changing it makes instances serialized under the current value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 5681244863620805886L;

	public static final EnumIncomeIdentifier U = new EnumIncomeIdentifier("U", "Unearned");
	public static final EnumIncomeIdentifier OU = new EnumIncomeIdentifier("OU", "Other Unearned");
	public static final EnumIncomeIdentifier E = new EnumIncomeIdentifier("E", "Earned");
	public static final EnumIncomeIdentifier SE = new EnumIncomeIdentifier("SE", "Self Employed");
	public static final EnumIncomeIdentifier NULL = new EnumIncomeIdentifier("");

	public EnumIncomeIdentifier(String code, String description) {
		super(code, description);

	}

	public EnumIncomeIdentifier(String code) {
		super(code);
	}

	public EnumIncomeIdentifier() {
		super();

	}

}

package com.ixbevia.ie.incomeaverage.vos;

import java.io.Serializable;

/**
 * A person of the income averaging case, with the income being averaged.
 */
public class Person implements Serializable {

	private static final long serialVersionUID = -1154876310470231786L;

	private long personID;
	private Income income;

	public long getPersonID() {
		return personID;
	}

	public void setPersonID(long personID) {
		this.personID = personID;
	}

	public Income getIncome() {
		return income;
	}

	public void setIncome(Income income) {
		this.income = income;
	}
}

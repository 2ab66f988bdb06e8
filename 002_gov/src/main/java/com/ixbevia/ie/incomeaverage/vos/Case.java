package com.ixbevia.ie.incomeaverage.vos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The input of the income averaging rules: the persons whose income is averaged.
 */
public class Case implements Serializable {

	private static final long serialVersionUID = 6390815927306841226L;

	private ArrayList<Person> personList = new ArrayList<Person>();

	public ArrayList<Person> getPersonList() {
		return personList;
	}

	public void setPersonList(ArrayList<Person> personList) {
		this.personList = personList;
	}
}

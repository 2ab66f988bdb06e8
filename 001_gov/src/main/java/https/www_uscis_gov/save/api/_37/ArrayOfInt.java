/*
 * JAXB binding of a list of integers, read and filled through the live list that getInts returns.
 */
package https.www_uscis_gov.save.api._37;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of integers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfInt", propOrder = {"ints"})
public class ArrayOfInt
{
	protected List<Integer> ints;

	public List<Integer> getInts()
	{
		// Created on first access, so getInts never returns null.
		if (ints == null) {
			ints = new ArrayList<Integer>();
		}
		return ints;
	}
}

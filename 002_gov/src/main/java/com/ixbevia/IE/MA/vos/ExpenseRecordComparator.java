/*
 * Orders expenses by incurred date, earliest first; neither expense nor its incurred date may be
 * null, since both are dereferenced.
 */
package com.ixbevia.IE.MA.vos;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

public class ExpenseRecordComparator implements Serializable,Comparator<Expense>
{
	private static final long serialVersionUID = -8226646999698647521L;

	public int compare(Expense E1, Expense E2) 
	{
		Date incurredDateofE1=E1.getIncurredDate();         
		Date incurredDateofE2=E2.getIncurredDate();         
		return incurredDateofE1.compareTo(incurredDateofE2);
	}
}

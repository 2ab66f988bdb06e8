/*
 * Wraps a list of InRcvMlyBuyInBaseBean records in one serializable holder; the setter stores the
 * given list itself, not a copy.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.util.List;

public class InRcvBuyInMonthlyReceiveBaseRecord implements Serializable{
	
	public List<InRcvMlyBuyInBaseBean> records;

	public List<InRcvMlyBuyInBaseBean> getRecords() {
		return records;
	}

	public void setRecords(List<InRcvMlyBuyInBaseBean> records) {
		this.records = records;
	}
}

/*
 * Holds one individual's time-limit detail for a single benefit month as a plain serializable
 * bean, with no logic beyond getters and setters. Exempt indicators and adjustment reasons come in
 * three parallel sets (st, fed and tanfSp), but only the st and fed sets have an update timestamp.
 * The extension fields and the 60-month flag match those in AlStateFederalSummaryObject. Nothing
 * is validated, so any value, including null, is stored as given and read back unchanged.
 */
package gov.lanvotro.nextgen.common.util;

import java.io.Serializable;
import java.sql.Timestamp;

public class AlStateFederalDetailsObject implements Serializable {
	 /**
	  * Each Timestamp setter stores the reference itself, so a caller that later changes the
	  * object it passed in also changes what this bean returns.
	  */
	 private Timestamp benifitMonth;
	    
	 private String stExemptInd;
	 
	 private String fedExemptInd;
	 private String tanfSpExemptInd;

	 /**
	  * Primitive longs default to 0, so a bean whose id or sequence was never set reads the same
	  * as one set to 0.
	  */
	 private long historySeq;

	 private long indvId; 
	 
	 private String stAdjustmentRsn;
	 
	 private String fedAdjustmentRsn;
	 
	 private String tanfSpAdjustmentRsn;
	 
	 private Timestamp stUpdateDt;
	 
	 private Timestamp fedUpdateDt;
	 private long totExtMonthsUsed;
	 private Timestamp extBeginDate;
	    
	 private Timestamp extEndDate;
	    
	 /**
	  * Defaults to the zero char, not a blank, until setTimeLimit60MonthTimedOut is called.
	  */
	 private char timeLimit60MonthTimedOut;
	 
	 

	  public long getTotExtMonthsUsed() {
		  return totExtMonthsUsed;
	  }

	  public void setTotExtMonthsUsed(long aTotExtMonthsUsed) {
		  totExtMonthsUsed = aTotExtMonthsUsed;
	  }

	  public Timestamp getExtBeginDate() {
		  return extBeginDate;
	  }

	  public void setExtBeginDate(Timestamp aExtBeginDate) {
		  extBeginDate = aExtBeginDate;
	  }

	  public Timestamp getExtEndDate() {
		  return extEndDate;
	  }

	  public void setExtEndDate(Timestamp aExtEndDate) {
		  extEndDate = aExtEndDate;
	  }

	  public char getTimeLimit60MonthTimedOut() {
		  return timeLimit60MonthTimedOut;
	  }

	  public void setTimeLimit60MonthTimedOut(char aTimeLimit60MonthTimedOut) {
		  timeLimit60MonthTimedOut = aTimeLimit60MonthTimedOut;
	  }
	  
	    
	    public String getTanfSpExemptInd() {
			return tanfSpExemptInd;
		}

		public void setTanfSpExemptInd(String aTanfSpExemptInd) {
			tanfSpExemptInd = aTanfSpExemptInd;
		}

		public String getTanfSpAdjustmentRsn() {
			return tanfSpAdjustmentRsn;
		}

		public void setTanfSpAdjustmentRsn(String aTanfSpAdjustmentRsn) {
			tanfSpAdjustmentRsn = aTanfSpAdjustmentRsn;
		}


	    public Timestamp getBenifitMonth() {
			return benifitMonth;
		}


		public void setBenifitMonth(Timestamp abenifitMonth) {
			this.benifitMonth = abenifitMonth;
		}


		public Timestamp getStUpdateDt() {
			return stUpdateDt;
		}


		public void setStUpdateDt(Timestamp astUpdateDt) {
			this.stUpdateDt = astUpdateDt;
		}


		public Timestamp getFedUpdateDt() {
			return fedUpdateDt;
		}


		public void setFedUpdateDt(Timestamp afedUpdateDt) {
			this.fedUpdateDt = afedUpdateDt;
		}


		public String getStExemptInd() {
			return stExemptInd;
		}


		public void setStExemptInd(String astExemptInd) {
			this.stExemptInd = astExemptInd;
		}


		public String getStAdjustmentRsn() {
			return stAdjustmentRsn;
		}


		public void setStAdjustmentRsn(String astAdjustmentRsn) {
			this.stAdjustmentRsn = astAdjustmentRsn;
		}



		public String getFedAdjustmentRsn() {
			return fedAdjustmentRsn;
		}

		public void setFedAdjustmentRsn(String afedAdjustmentRsn) {
			this.fedAdjustmentRsn = afedAdjustmentRsn;
		}

		public long getHistorySeq() {
			return historySeq;
		}

		public void setHistorySeq(long ahistorySeq) {
			this.historySeq = ahistorySeq;
		}

		public long getIndvId() {
			return indvId;
		}

		public void setIndvId(long aindvId) {
			this.indvId = aindvId;
		}

		public String getFedExemptInd() {
			return fedExemptInd;
		}

		public void setFedExemptInd(String afedExemptInd) {
			this.fedExemptInd = afedExemptInd;
		}

		// Private member variables
		private String typeOfAssistance;
		public String getTypeOfAssistance() {
			return typeOfAssistance;
		}

		public void setTypeOfAssistance(String typeOfAssistance) {
			this.typeOfAssistance = typeOfAssistance;
		}


	    
}

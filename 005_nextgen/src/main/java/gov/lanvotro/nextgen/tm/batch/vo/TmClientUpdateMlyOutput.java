/*
 * Mutable bean returning an individual's id, name, case number and task id, like the monthly input
 * bean but without its key string or good-cause date.
 */
package gov.lanvotro.nextgen.tm.batch.vo;

public class TmClientUpdateMlyOutput {
		
		/**
		 * Package-private; an unset indvId reads 0.
		 */
		long indvId;
		String taskId;
		String indvName;
		String caseNum;
		public String getIndvName() {
			return indvName;
		}
		public void setIndvName(String indvName) {
			this.indvName = indvName;
		}
		public String getCaseNum() {
			return caseNum;
		}
		public void setCaseNum(String caseNum) {
			this.caseNum = caseNum;
		}
		public String getTaskId() {
			return taskId;
		}
		public void setTaskId(String taskId) {
			this.taskId = taskId;
		}
		public long getIndvId() {
			return indvId;
		}
		public void setIndvId(long indvId) {
			this.indvId = indvId;
		}
	}

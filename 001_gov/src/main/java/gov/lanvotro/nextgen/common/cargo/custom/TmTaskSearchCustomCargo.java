/*
 * Carries the criteria for a task search. Single-valued strings hold worker id, office name, case
 * or application number, client id, task type, task name and user id. Raw List fields hold
 * household composition, programs, task statuses, priorities, task types, worker ids and offices,
 * and two Timestamp fields bound the due date. Beyond plain accessors the class has no logic of
 * its own: as an ICaseDataChangeCargo it always reports no case-data change, and getTYPE always
 * returns null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * Custom cargo
 * Add custom methods here.
 */
public class TmTaskSearchCustomCargo extends AuditType0Cargo implements Serializable, ICaseDataChangeCargo
{

        private String workerId; 
        private String officeName; 
        private String caseOrAppNum; 
        private String clientId; 
        /**
         * The List fields are raw, so nothing fixes their element type. Each setter stores the
         * caller's list reference, so later changes to that list show through the getter.
         */
        private List hhComposition; 
        private List programs;
        private String taskType; 
        private String taskName; 
        private List taskStatus;
        /**
         * The two due-date bounds are set independently; either may be null, and nothing in this
         * class compares them.
         */
        private Timestamp toDueDate; 
        private Timestamp fromDueDate;
        private List priority;
        private List taskTypes;
        private List workerIds;
        /**
         * officeList and officeName are stored separately, and neither setter touches the other.
         */
        private List officeList;
        private String userId;
        
        // --------------- Constructors ----------------------
        /**
         * Default Constructor.
         */
        public TmTaskSearchCustomCargo() {
        }

        // --------------- GETTER & SETTER functions ----------------------
        
        public String getWorkerId() {
            return workerId;
        }
        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }

        public String getOfficeName() {
            return officeName;
        }
        public void setOfficeName(String officeName) {
            this.officeName = officeName;
        }

        public String getCaseOrAppNum() {
            return caseOrAppNum;
        }
        public void setCaseOrAppNum(String caseOrAppNum) {
            this.caseOrAppNum = caseOrAppNum;
        }

        public String getClientId() {
            return clientId;
        }
        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public List getHhComposition() {
            return hhComposition;
        }
        public void setHhComposition(List hhComposition) {
            this.hhComposition = hhComposition;
        }

        public List getPrograms() {
            return programs;
        }
        public void setPrograms(List programs) {
            this.programs = programs;
        }

        public String getTaskType() {
            return taskType;
        }
        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getTaskName() {
            return taskName;
        }
        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public List getTaskStatus() {
            return taskStatus;
        }
        public void setTaskStatus(List taskStatus) {
            this.taskStatus = taskStatus;
        }

        public Timestamp getToDueDate() {
            return toDueDate;
        }
        public void setToDueDate(Timestamp toDueDate) {
            this.toDueDate = toDueDate;
        }

        public Timestamp getFromDueDate() {
            return fromDueDate;
        }
        public void setFromDueDate(Timestamp fromDueDate) {
            this.fromDueDate = fromDueDate;
        }

        public List getPriority() {
            return priority;
        }
        public void setPriority(List priority) {
            this.priority = priority;
        }
        /**
         * Returns false for any argument, null included, so comparing two of these cargos never
         * reports a change.
         */
        public boolean isCaseDataChanged(ICaseDataChangeCargo arg0) {
            return false;
        }
        /**
         * Returns null rather than a type name, so code reading getTYPE gets no identifier from
         * this cargo.
         */
        public String getTYPE() {
            return null;
        }
		public List getTaskTypes() {
			return taskTypes;
		}
		public void setTaskTypes(List taskTypes) {
			this.taskTypes = taskTypes;
		}
		/**
		 * Holds several worker ids alongside the single workerId field; the two are stored
		 * separately and neither setter updates the other.
		 */
		public List getWorkerIds() {
			return workerIds;
		}
		public void setWorkerIds(List workerIds) {
			this.workerIds = workerIds;
		}
		/**
		 * @return the officeList
		 */
		public List getOfficeList() {
			return officeList;
		}
		/**
		 * @param officeList the officeList to set
		 */
		public void setOfficeList(List officeList) {
			this.officeList = officeList;
		}
		

		/**
		 * @return the userId
		 */
		public String getUserId() {
			return userId;
		}
		/**
		 * @param userId the userId to set
		 */
		public void setUserId(String userId) {
			this.userId = userId;
		}

}

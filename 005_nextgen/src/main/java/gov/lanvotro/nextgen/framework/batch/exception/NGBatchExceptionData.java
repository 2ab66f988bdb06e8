/*
 * Describes a batch failure with an error message, an error type and a list of item objects.
 * Because the constructor is private, instances are made only through the nested builder. Values
 * are set by chained builder calls, and build() copies the builder's fields into a new instance.
 */
package gov.lanvotro.nextgen.framework.batch.exception;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchExceptionType;

import java.util.ArrayList;
import java.util.List;

public class NGBatchExceptionData {
	
	private  String batchErrorMessage;
	private  NGBatchExceptionType batchErrorType;
	private  List<Object> batchItemData;

	private NGBatchExceptionData(NGBatchExceptionDataBuilder exceptionData) {
		this.batchErrorType = exceptionData.batchErrorType;
		// The list reference is assigned directly, so a later batchItemData call on the same
		// builder also changes the list of an instance already built.
		this.batchItemData = exceptionData.batchItemData;
		this.batchErrorMessage = exceptionData.batchErrorMessage;
	}

	public static  NGBatchExceptionDataBuilder builder() {
		return new  NGBatchExceptionDataBuilder();
	}

	public String getBatchErrorMessage() {
		return batchErrorMessage;
	}

	public NGBatchExceptionType getBatchErrorType() {
		return batchErrorType;
	}

	public List<Object> getBatchItemData() {
		return batchItemData;
	}

	public static class NGBatchExceptionDataBuilder {
		private String batchErrorMessage;
		private NGBatchExceptionType batchErrorType;
		private List<Object> batchItemData;

		private NGBatchExceptionDataBuilder() {
		}

		public NGBatchExceptionDataBuilder batchErrorMessage(String message) {
			this.batchErrorMessage = message;
			return this;
		}

		public NGBatchExceptionDataBuilder batchErrorType(NGBatchExceptionType batchErrorType) {
			this.batchErrorType = batchErrorType;
			return this;
		}

		/**
		 * Each call appends rather than replaces. The list is created on the first call, so
		 * getBatchItemData returns null if this was never called, and a null argument is stored as
		 * an element.
		 */
		public NGBatchExceptionDataBuilder batchItemData(Object batchItemData) {
			if (this.batchItemData == null) {
				this.batchItemData = new ArrayList<>();
			}
			this.batchItemData.add(batchItemData);
			return this;
		}

		public NGBatchExceptionData build() {
			return new NGBatchExceptionData(this);
		}
	}
}

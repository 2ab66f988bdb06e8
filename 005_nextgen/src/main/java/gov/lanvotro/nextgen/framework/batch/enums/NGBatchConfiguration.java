/*
 * Defines the keys the batch framework reads from its configuration and the single lookup method,
 * get. Each Key pairs a property name with a declared data type through the NGBatchParameter
 * contract, and an implementation resolves that name to a value. All keys except
 * MAIN_THREAD_POLLING_WAIT are declared STRING, yet get returns a String for every key, so the
 * declared type is left to callers.
 */
package gov.lanvotro.nextgen.framework.batch.enums;

public interface NGBatchConfiguration {

	enum Key implements NGBatchParameter {

		MAIN_THREAD_POLLING_WAIT("main.thread.polling", NGBatchJobParameterDataType.LONG),
		LOG_SOURCE_LOCATION("logs.sourceLocation", NGBatchJobParameterDataType.STRING),
		LOG_EXTENSION("logs.extension", NGBatchJobParameterDataType.STRING),
		LOG_DATE_FORMAT("logs.dataFormat", NGBatchJobParameterDataType.STRING),
		LOG_APPENDER_DEBUG("logs.appender.debug",NGBatchJobParameterDataType.STRING ),
		LOG_APPENDER_EXCEPTION("logs.appender.exception",NGBatchJobParameterDataType.STRING),		
		LOG_APPENDER_FWAPPENDER("logs.appender.fwAppender",NGBatchJobParameterDataType.STRING),		
		LOG_APPENDER_REPORT("logs.appender.report",NGBatchJobParameterDataType.STRING),		
		EMAIL_USER("mail.smtp.user",NGBatchJobParameterDataType.STRING),
		EMAIL_PASSWORD("mail.smtp.password",NGBatchJobParameterDataType.STRING),
		EMAIL_HOST("mail.smtp.host",NGBatchJobParameterDataType.STRING),
		EMAIL_PORT("mail.smtp.port",NGBatchJobParameterDataType.STRING),
		EMAIL_STARTTLS_ENABLE("mail.smtp.starttls.enable",NGBatchJobParameterDataType.STRING),
		EMAIL_DEBUG("mail.smtp.debug",NGBatchJobParameterDataType.STRING),
		EMAIL_AUTH("mail.smtp.auth",NGBatchJobParameterDataType.STRING),		
		EMAIL_SF_PORT("mail.smtp.socketFactory.port",NGBatchJobParameterDataType.STRING),
		EMAIL_SF_CLASS("mail.smtp.socketFactory.class",NGBatchJobParameterDataType.STRING),
		EMAIL_SF_FALLBACK("mail.smtp.socketFactory.fallback",NGBatchJobParameterDataType.STRING),		
		EMAIL_RECEIPIENT("email.receipient",NGBatchJobParameterDataType.STRING),	
		;
		
		private String parameterName;
		/**
		 * Holds the declared data type, not the property's value, despite the field name.
		 */
		private NGBatchJobParameterDataType parameterValue;

		Key(String parameterName, NGBatchJobParameterDataType parameterValue) {
			this.parameterName = parameterName;
			this.parameterValue = parameterValue;
		 }

		@Override
		public String getParameterName() {
			return parameterName;
		}

		@Override
		public NGBatchJobParameterDataType getParameterType() {
			return parameterValue;
		}

	}

	/**
	 * Returns the value stored under key.getParameterName(), e.g. the "mail.smtp.host" entry for
	 * EMAIL_HOST.
	 */
	String get(Key key);
}

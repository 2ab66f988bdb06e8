-- Case ranges the correspondence parallel-run pre-process (co.batch.bo.CoParallelRunPreProcess)
-- gives each parallel run of the job after it, for the as-of date; the run reads its own
-- (co.batch.bo.CoBatch).
CREATE TABLE CO_PARALLEL_RUN_ATTR (
	AS_OF_DT DATE NOT NULL,
	PARALLEL_RUN_ID VARCHAR2(10) NOT NULL,
	ATTR_NAME VARCHAR2(50) NOT NULL,
	ATTR_VALUE VARCHAR2(100),
	CREATE_USER_ID VARCHAR2(30),
	CONSTRAINT CO_PARALLEL_RUN_ATTR_PK PRIMARY KEY (AS_OF_DT, PARALLEL_RUN_ID, ATTR_NAME)
);

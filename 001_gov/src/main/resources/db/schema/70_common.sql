-- Common programs, the UPA endpoint and the role listeners: the rows every
-- run needs and the columns their given SQL names beyond their cargos'. Loaded with SET sql_mode=ORACLE.

-- AuditLogsTransformer: AuTxnLogDAO.findAllAuditRows selects these beside the cargo's columns;
-- AUDIT_DATA holds the audit XML it rewrites.
ALTER TABLE AU_TXN_LOG ADD COLUMN IF NOT EXISTS AUDIT_DATA CLOB, ADD COLUMN IF NOT EXISTS ENTITY_KEY VARCHAR2(250),
	ADD COLUMN IF NOT EXISTS ENTITY_TYPE VARCHAR2(250), ADD COLUMN IF NOT EXISTS ARCHIVE_DT DATE,
	ADD COLUMN IF NOT EXISTS UNIQUE_TRANS_ID NUMBER(18), ADD COLUMN IF NOT EXISTS ROWID VARCHAR2(36) DEFAULT (UUID());

-- CaseLoadStatistics: the kinds of application its counts of the day select on.
ALTER TABLE AR_APPLICATION_FOR_AID ADD COLUMN IF NOT EXISTS OTHER_APP_TYPE_CD VARCHAR2(250),
	ADD COLUMN IF NOT EXISTS APP_SPRA_SW CHAR(1);

-- QcCaseReading: the number a new universe seed takes on insert, and the period of the case
-- head that VDcIndvHohDAO.findByCaseNumBegDT selects on.
CREATE SEQUENCE IF NOT EXISTS QC_UNIVERSE_SEED_SEQ;
ALTER TABLE V_DC_INDV_HOH ADD COLUMN IF NOT EXISTS HOH_BEGIN_DT DATE, ADD COLUMN IF NOT EXISTS HOH_END_DT DATE;

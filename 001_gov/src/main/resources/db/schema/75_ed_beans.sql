-- Eligibility session beans E-ED-01 to E-ED-13 (issue 35): the columns, sequences and reference rows
-- the beans' given SQL and code read that no other file holds. Loaded with SET sql_mode=ORACLE.

-- The change reporting rows (E-ED-12) are updated by their ROWID (the table has no key column); a new
-- row takes the next record sequence, by which the finders order the rows newest first.
CREATE SEQUENCE IF NOT EXISTS ED_CHANGE_REPORTING_DTLS_1SQ;
ALTER TABLE ED_CHANGE_REPORTING_DTLS
	ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID()),
	MODIFY COLUMN REC_SEQ NUMBER(18) DEFAULT (NEXT VALUE FOR ED_CHANGE_REPORTING_DTLS_1SQ);

-- The record sequence of a supportive service payment added on the TSS page (E-ED-11): its key, read
-- back by the issuance trigger of the payment.
CREATE SEQUENCE IF NOT EXISTS BI_SUPPORTIVE_SERVICES_1SQ;

-- The client share page (E-ED-09): the history switch of the members' view that its finder selects on
-- (VDcCaseIndvDetailsDAO), and the relationship columns the given SQL of DcRelationshipsDAO selects.
ALTER TABLE V_DC_CASE_INDV_DETAILS ADD COLUMN IF NOT EXISTS HIST_NAV_IND CHAR(1);
ALTER TABLE DC_RELATIONSHIPS
	ADD COLUMN IF NOT EXISTS HIST_NAV_IND CHAR(1),
	ADD COLUMN IF NOT EXISTS TAX_DEPENDENT_VRF_CD VARCHAR2(250),
	ADD COLUMN IF NOT EXISTS DAYS_HOUSEHOLD_RESIDES NUMBER,
	ADD COLUMN IF NOT EXISTS ARCHIVE_DT DATE,
	ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID());

-- A client share row is deleted by its ROWID (E-ED-09; the table has no key column).
ALTER TABLE ED_MA_CLIENT_SHARE ADD COLUMN IF NOT EXISTS "ROWID" VARCHAR2(36) DEFAULT (UUID());

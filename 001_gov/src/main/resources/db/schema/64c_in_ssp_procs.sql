-- The self-service portal's batch jobs that only call a stored
-- procedure (through NGBatchProcCallBO, no parameters): their BATCH_FW_JOB rows and the procedures.
-- The portal's applications are the requests of T1001_APP_RQST whose mode is one of the portal's
-- (SS, RB, RC: AppInboxDAO's source "SSP"); CHIMES registers such an application under the same
-- number with type SS (AR_APPLICATION_FOR_AID.APP_NUM, ApplicationBO). SSPDATAXFER's
-- SSP_CHIMES_DATA_TRANSFER is a stand-in: see below and the README.

INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2878, 'CHIMESASSOC', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2879, 'CHIMESUPD', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2880, 'SSPDATAXFER', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2881, 'CMBAUTODEL', 'BATCH', SYSDATE);
INSERT INTO BATCH_FW_JOB (JOB_ID, JOB_NAME, CREATE_USER_ID, CREATE_DT) VALUES (2882, 'DMSAPPCASE', 'BATCH', SYSDATE);

-- The portal's association of its users with cases, as the SQL of SspCmbNotificationDAO names it
-- (user, case, head-of-household switch; through the link @EA_TO_SS).
CREATE TABLE IF NOT EXISTS CP_USER_CASE_MAPPING (
	USER_ID VARCHAR2(100),
	CASE_NUM VARCHAR2(250),
	HOH_SW CHAR(1),
	CREATE_USER_ID VARCHAR2(250),
	CREATE_DT DATE,
	UPDATE_USER_ID VARCHAR2(250),
	UPDATE_DT DATE
);
CREATE OR REPLACE VIEW cp_user_case_mapping AS SELECT * FROM CP_USER_CASE_MAPPING;
-- Whether the document store already holds an image's case number (as in 64_in_ssp.sql, which is
-- loaded first; repeated so that this file stands alone).
ALTER TABLE CP_DMS_IMG_MAP ADD COLUMN IF NOT EXISTS CASE_UPDATE_SW CHAR(1);

DELIMITER //

-- CHIMESUPD: a portal application that CHIMES has registered on a case takes that case number
-- (T1001_APP_RQST.CASE_NUM, which no other code fills).
CREATE OR REPLACE PROCEDURE SSP_CMB_UPDATE_CASE_NUMBERS AS
BEGIN
	UPDATE T1001_APP_RQST t SET CASE_NUM = (SELECT MAX(a.CASE_NUM) FROM AR_APPLICATION_FOR_AID a
			WHERE a.APP_NUM = t.APP_NUM AND a.CASE_NUM IS NOT NULL),
		UPDATE_USER_ID = 'CHIMESUPD', UPDATE_DT = SYSDATE
	WHERE t.CASE_NUM IS NULL AND t.APP_MODE IN ('SS', 'RB', 'RC')
		AND EXISTS (SELECT 1 FROM AR_APPLICATION_FOR_AID a WHERE a.APP_NUM = t.APP_NUM AND a.CASE_NUM IS NOT NULL);
END;
//

-- CHIMESASSOC: the portal user who filed an application (the request's CREATE_USER_ID, written by
-- the portal) is associated with the application's case once it has one, as the household's head
-- (HOH_SW Y: the association whose users SspCmbNotificationDAO sends the case's notices to); an
-- association that stands already is left as it is.
CREATE OR REPLACE PROCEDURE SSP_CASE_ASSOCIATION_LINK AS
BEGIN
	INSERT INTO CP_USER_CASE_MAPPING (USER_ID, CASE_NUM, HOH_SW, CREATE_USER_ID, CREATE_DT)
	SELECT DISTINCT t.CREATE_USER_ID, t.CASE_NUM, 'Y', 'CHIMESASSOC', SYSDATE FROM T1001_APP_RQST t
	WHERE t.APP_MODE IN ('SS', 'RB', 'RC') AND t.CASE_NUM IS NOT NULL AND t.CREATE_USER_ID IS NOT NULL
		AND NOT EXISTS (SELECT 1 FROM CP_USER_CASE_MAPPING m WHERE m.USER_ID = t.CREATE_USER_ID AND m.CASE_NUM = t.CASE_NUM);
END;
//

-- CMBAUTODEL: the associations of a case that is closed (its DC_CASES row terminated TN or denied
-- DN, the statuses that set CASE_CLOSED_DT) are deleted.
CREATE OR REPLACE PROCEDURE SSP_AUTO_DEL_CASE_ASSCN AS
BEGIN
	DELETE FROM CP_USER_CASE_MAPPING
	WHERE EXISTS (SELECT 1 FROM DC_CASES c WHERE c.CASE_NUM = CP_USER_CASE_MAPPING.CASE_NUM AND c.CASE_STATUS_CD IN ('TN', 'DN'));
END;
//

-- DMSAPPCASE: an image the portal filed under an application's number (CP_DMS_IMG_MAP.CASE_NUM, the
-- image's only key besides its id) takes the application's case number once the application has one,
-- and is marked for DMSIMG to send that case number to the document store (CASE_UPDATE_SW N).
CREATE OR REPLACE PROCEDURE SSP_DMS_APP_CASE_UPDATE AS
BEGIN
	UPDATE CP_DMS_IMG_MAP i SET CASE_NUM = (SELECT MAX(t.CASE_NUM) FROM T1001_APP_RQST t
			WHERE t.APP_NUM = i.CASE_NUM AND t.APP_MODE IN ('SS', 'RB', 'RC') AND t.CASE_NUM IS NOT NULL),
		CASE_UPDATE_SW = 'N', UPDATE_USER_ID = 'DMSAPPCASE', UPDATE_DT = SYSDATE
	WHERE EXISTS (SELECT 1 FROM T1001_APP_RQST t WHERE t.APP_NUM = i.CASE_NUM AND t.APP_MODE IN ('SS', 'RB', 'RC')
		AND t.CASE_NUM IS NOT NULL);
END;
//

-- SSPDATAXFER: a stand-in for the self-service portal's procedure SSP_CHIMES_DATA_TRANSFER, which belongs to
-- the portal's database, outside the project. Nothing in the project says what it moves, so it moves nothing.
CREATE OR REPLACE PROCEDURE SSP_CHIMES_DATA_TRANSFER AS
BEGIN
	NULL;
END;
//

DELIMITER ;

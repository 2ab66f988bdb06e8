-- The examples of the library families Dc, Ar, Ci, Ed, Bi, Bv, Co, Al, In, Iq and Tm (examples.*FamilyExample):
-- the columns and reference rows their calls read.

-- DcFamilyExample: the given SQL selects the individuals of a case (VDcCaseIndvDetailsDAO) by their history navigation.
ALTER TABLE V_DC_CASE_INDV_DETAILS ADD COLUMN IF NOT EXISTS HIST_NAV_IND CHAR(1);

-- ArFamilyExample: the reservation zip codes that the application's US addresses are checked against
-- (DcReservationZipcodesDAO.findByCityZipState selects these columns); a few North Dakota rows.
ALTER TABLE DC_RESERVATION_ZIPCODES ADD COLUMN IF NOT EXISTS (RES_ZIPCODES_SEQ_NUM NUMBER(18), CITY VARCHAR2(250), ADDR_ZIP5 VARCHAR2(250),
	AREA_CD VARCHAR2(250), PREFERRED_IND CHAR(1), TYPE_CD VARCHAR2(250), UNIQUE_TRANS_ID NUMBER(18), ARCHIVE_DT DATE,
	ROWID VARCHAR2(36) DEFAULT (UUID()));
INSERT INTO DC_RESERVATION_ZIPCODES (RES_ZIPCODES_SEQ_NUM, CITY, ADDR_STATE_CD, ADDR_ZIP5, COUNTY_CD, COUNTY, PREFERRED_IND, RESERVATION)
	VALUES (1, 'BISMARCK', 'ND', '58501', '08', 'BURLEIGH', 'P', NULL);
INSERT INTO DC_RESERVATION_ZIPCODES (RES_ZIPCODES_SEQ_NUM, CITY, ADDR_STATE_CD, ADDR_ZIP5, COUNTY_CD, COUNTY, PREFERRED_IND, RESERVATION)
	VALUES (2, 'FORT YATES', 'ND', '58538', '43', 'SIOUX', 'P', 'STANDING ROCK');

-- CiFamilyExample: the intake's employment rows are read by their history navigation (CiIndvEmpDAO.findByMemberIdRecRecords:
-- HIST_NAV_IND S or P); a row the intake page writes (its cargo carries no history indicator) is the member's single
-- current row.
ALTER TABLE CI_INDV_EMP ADD COLUMN IF NOT EXISTS HIST_NAV_IND CHAR(1) DEFAULT 'S';

-- BiFamilyExample: the given SQL selects the head of household's row with its rowid (DcHeadOfHouseholdDAO.findByCaseNumHOH).
ALTER TABLE DC_HEAD_OF_HOUSEHOLD ADD COLUMN IF NOT EXISTS ROWID VARCHAR2(36) DEFAULT (UUID());

-- BvFamilyExample: the claim search (VBvClaimDAO.findByCaseEdgSearch) reads the claims' and the case members' current rows by
-- these columns.
ALTER TABLE V_BV_CLAIM ADD COLUMN IF NOT EXISTS (EFF_END_DT DATE, T3_DELETE_SW CHAR(1), ACTIVE_SW CHAR(1), PRIORITY_NUM NUMBER(18),
	FISCAL_YEAR NUMBER(18));
ALTER TABLE V_DC_CASE_INDV_PROGRAM ADD COLUMN IF NOT EXISTS (T1_HIST_NAV_IND CHAR(1), T2_HIST_NAV_IND CHAR(1), T2_EFF_BEGIN_DT DATE);

-- AlFamilyExample: the given SQL selects a worker's alerts with their rowid (AlEmployeeAlertDAO.findByMyalertsHomePage).
ALTER TABLE AL_EMPLOYEE_ALERT ADD COLUMN IF NOT EXISTS ROWID VARCHAR2(36) DEFAULT (UUID());

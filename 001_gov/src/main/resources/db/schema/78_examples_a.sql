-- The library families' examples F-01 to F-11 (issue 38): the columns and reference rows their calls read.

-- F-01: the given SQL selects the individuals of a case (VDcCaseIndvDetailsDAO) by their history navigation.
ALTER TABLE V_DC_CASE_INDV_DETAILS ADD HIST_NAV_IND CHAR(1);

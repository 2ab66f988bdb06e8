-- Input of the UPA endpoint beside the stand-in's upa/amounts.csv: no earlier requests or
-- recorded errors of case 9501.
DELETE FROM IN_UPA_REQUEST WHERE CASE_NUM IN (9501, 9502);
DELETE FROM FW_ERROR_LOG WHERE EXCEPTION_DETAIL LIKE '%case 9501';

-- Oracle functions that the given SQL calls and MariaDB lacks (loaded with SET sql_mode=ORACLE).

DELIMITER //

-- TRUNC(date): the date at midnight.
CREATE OR REPLACE FUNCTION TRUNC(d DATETIME) RETURN DATETIME DETERMINISTIC AS
BEGIN
	RETURN CAST(CAST(d AS DATE) AS DATETIME);
END;
//

DELIMITER ;

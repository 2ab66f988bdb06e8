-- Oracle functions that the given SQL calls and MariaDB lacks (loaded with SET sql_mode=ORACLE).
-- MariaDB's stored functions take a fixed number of arguments: the database's connection
-- (standin.database.OracleDialectDriver) hands the one-argument forms TO_DATE(x), TO_TIMESTAMP(x),
-- TRUNC(x) and ORA_HASH(x) on with NULL as the second argument, and a TRUNC of a number to
-- MariaDB's TRUNCATE.

DELIMITER //

-- An Oracle date mask (YYYY, RRRR, YY, MONTH, MON, MM, DD, DY, DAY, HH24, HH12, HH, MI, SS, FF, AM,
-- PM) as the format of STR_TO_DATE; other characters stand for themselves.
CREATE OR REPLACE FUNCTION ORA_DATE_MASK(mask VARCHAR2) RETURN VARCHAR2 DETERMINISTIC AS
	m VARCHAR2(200) := UPPER(mask);
	f VARCHAR2(400) := '';
	i INT := 1;
	n INT := CHAR_LENGTH(m);
BEGIN
	WHILE i <= n LOOP
		IF SUBSTR(m, i, 4) IN ('YYYY', 'RRRR') THEN f := f || '%Y'; i := i + 4;
		ELSIF SUBSTR(m, i, 4) IN ('HH24') THEN f := f || '%H'; i := i + 4;
		ELSIF SUBSTR(m, i, 4) IN ('HH12') THEN f := f || '%h'; i := i + 4;
		ELSIF SUBSTR(m, i, 5) = 'MONTH' THEN f := f || '%M'; i := i + 5;
		ELSIF SUBSTR(m, i, 4) IN ('A.M.', 'P.M.') THEN f := f || '%p'; i := i + 4;
		ELSIF SUBSTR(m, i, 3) = 'MON' THEN f := f || '%b'; i := i + 3;
		ELSIF SUBSTR(m, i, 3) = 'DAY' THEN f := f || '%W'; i := i + 3;
		ELSIF SUBSTR(m, i, 3) IN ('FF1', 'FF2', 'FF3', 'FF4', 'FF5', 'FF6', 'FF7', 'FF8', 'FF9') THEN f := f || '%f'; i := i + 3;
		ELSIF SUBSTR(m, i, 2) IN ('YY', 'RR') THEN f := f || '%y'; i := i + 2;
		ELSIF SUBSTR(m, i, 2) = 'MM' THEN f := f || '%m'; i := i + 2;
		ELSIF SUBSTR(m, i, 2) = 'DD' THEN f := f || '%d'; i := i + 2;
		ELSIF SUBSTR(m, i, 2) = 'DY' THEN f := f || '%a'; i := i + 2;
		ELSIF SUBSTR(m, i, 2) = 'HH' THEN f := f || '%h'; i := i + 2;
		ELSIF SUBSTR(m, i, 2) = 'MI' THEN f := f || '%i'; i := i + 2;
		ELSIF SUBSTR(m, i, 2) = 'SS' THEN f := f || '%s'; i := i + 2;
		ELSIF SUBSTR(m, i, 2) = 'FF' THEN f := f || '%f'; i := i + 2;
		ELSIF SUBSTR(m, i, 2) IN ('AM', 'PM') THEN f := f || '%p'; i := i + 2;
		ELSIF SUBSTR(m, i, 1) = '%' THEN f := f || '%%'; i := i + 1;
		ELSE f := f || SUBSTR(mask, i, 1); i := i + 1;
		END IF;
	END LOOP;
	RETURN f;
END;
//

-- TO_DATE(text, mask): the date the text names in the mask. A date handed in (MariaDB passes it as
-- 'YYYY-MM-DD HH:MI:SS') stays that date, without its time when the mask holds none. Without a
-- mask the text is in Oracle's default form DD-MON-YYYY (or DD-MON-YY), or ISO.
CREATE OR REPLACE FUNCTION TO_DATE(s VARCHAR2, mask VARCHAR2) RETURN DATETIME DETERMINISTIC AS
	v VARCHAR2(100) := TRIM(s);
BEGIN
	IF v IS NULL THEN
		RETURN NULL;
	END IF;
	IF v REGEXP '^[0-9]{4}-[0-9]{2}-[0-9]{2}( [0-9]{2}:[0-9]{2}(:[0-9]{2}(\\.[0-9]+)?)?)?$' THEN
		IF mask IS NOT NULL AND UPPER(mask) REGEXP 'HH|MI|SS' THEN
			RETURN CAST(v AS DATETIME);
		END IF;
		RETURN CAST(CAST(v AS DATE) AS DATETIME);
	END IF;
	IF mask IS NULL THEN
		IF v REGEXP '^[0-9]{1,2}-[A-Za-z]{3}-[0-9]{4}$' THEN
			RETURN STR_TO_DATE(v, '%d-%b-%Y');
		END IF;
		RETURN STR_TO_DATE(v, '%d-%b-%y');
	END IF;
	IF UPPER(mask) NOT REGEXP 'DD' THEN
		-- a mask without the day (YYYYMM) gives the month's first day, as in Oracle
		RETURN STR_TO_DATE(CONCAT(v, ' 01'), CONCAT(ORA_DATE_MASK(mask), ' %d'));
	END IF;
	RETURN STR_TO_DATE(v, ORA_DATE_MASK(mask));
END;
//

CREATE OR REPLACE FUNCTION TO_TIMESTAMP(s VARCHAR2, mask VARCHAR2) RETURN DATETIME(6) DETERMINISTIC AS
	v VARCHAR2(100) := TRIM(s);
BEGIN
	IF v IS NULL THEN
		RETURN NULL;
	END IF;
	IF mask IS NULL OR v REGEXP '^[0-9]{4}-[0-9]{2}-[0-9]{2}( [0-9]{2}:[0-9]{2}(:[0-9]{2}(\\.[0-9]+)?)?)?$' THEN
		RETURN CAST(v AS DATETIME(6));
	END IF;
	RETURN STR_TO_DATE(v, ORA_DATE_MASK(mask));
END;
//

-- TRUNC(date, unit): the date cut to the start of its day (no unit, DD, DDD, J), month (MM, MON,
-- MONTH, RM), quarter (Q), year (YYYY, YEAR, YY, Y, RRRR), ISO week (IW, WW, W), week from Sunday
-- (D, DY, DAY), hour (HH, HH24, HH12) or minute (MI).
CREATE OR REPLACE FUNCTION TRUNC(d DATETIME, unit VARCHAR2) RETURN DATETIME DETERMINISTIC AS
	u VARCHAR2(10) := UPPER(TRIM(unit));
	day0 DATETIME;
BEGIN
	IF d IS NULL THEN
		RETURN NULL;
	END IF;
	day0 := CAST(CAST(d AS DATE) AS DATETIME);
	IF u IS NULL OR u IN ('DD', 'DDD', 'J') THEN
		RETURN day0;
	ELSIF u IN ('MM', 'MON', 'MONTH', 'RM') THEN
		RETURN day0 - INTERVAL (DAYOFMONTH(d) - 1) DAY;
	ELSIF u = 'Q' THEN
		RETURN MAKEDATE(YEAR(d), 1) + INTERVAL ((QUARTER(d) - 1) * 3) MONTH;
	ELSIF u IN ('YYYY', 'YEAR', 'YY', 'Y', 'RRRR', 'SYYYY') THEN
		RETURN MAKEDATE(YEAR(d), 1);
	ELSIF u IN ('IW', 'WW', 'W') THEN
		RETURN day0 - INTERVAL WEEKDAY(d) DAY;
	ELSIF u IN ('D', 'DY', 'DAY') THEN
		RETURN day0 - INTERVAL (DAYOFWEEK(d) - 1) DAY;
	ELSIF u IN ('HH', 'HH24', 'HH12') THEN
		RETURN day0 + INTERVAL HOUR(d) HOUR;
	ELSIF u = 'MI' THEN
		RETURN day0 + INTERVAL HOUR(d) HOUR + INTERVAL MINUTE(d) MINUTE;
	END IF;
	RETURN day0;
END;
//

-- MONTHS_BETWEEN(d1, d2): whole months when both dates fall on the same day of the month or both
-- on the last day of their months, else the months plus the rest in 31sts of a month.
CREATE OR REPLACE FUNCTION MONTHS_BETWEEN(d1 DATETIME, d2 DATETIME) RETURN DOUBLE DETERMINISTIC AS
	months INT;
BEGIN
	IF d1 IS NULL OR d2 IS NULL THEN
		RETURN NULL;
	END IF;
	months := (YEAR(d1) - YEAR(d2)) * 12 + MONTH(d1) - MONTH(d2);
	IF DAYOFMONTH(d1) = DAYOFMONTH(d2) OR (DAYOFMONTH(d1) = DAYOFMONTH(LAST_DAY(d1)) AND DAYOFMONTH(d2) = DAYOFMONTH(LAST_DAY(d2))) THEN
		RETURN months;
	END IF;
	RETURN months + (DAYOFMONTH(d1) - DAYOFMONTH(d2)) / 31
		+ (TIME_TO_SEC(d1) - TIME_TO_SEC(d2)) / (31 * 86400);
END;
//

CREATE OR REPLACE FUNCTION TO_NUMBER(s VARCHAR2) RETURN DOUBLE DETERMINISTIC AS
BEGIN
	RETURN CAST(TRIM(s) AS DOUBLE);
END;
//

-- NEXT_DAY(date, day name): the first later date that is that day of the week.
CREATE OR REPLACE FUNCTION NEXT_DAY(d DATETIME, dayname VARCHAR2) RETURN DATETIME DETERMINISTIC AS
	target INT := FIELD(UPPER(SUBSTR(TRIM(dayname), 1, 3)), 'SUN', 'MON', 'TUE', 'WED', 'THU', 'FRI', 'SAT');
	ahead INT;
BEGIN
	IF d IS NULL OR target = 0 THEN
		RETURN NULL;
	END IF;
	ahead := MOD(target - DAYOFWEEK(d) + 7, 7);
	RETURN d + INTERVAL (CASE WHEN ahead = 0 THEN 7 ELSE ahead END) DAY;
END;
//

-- INITCAP(text): each word with its first letter in capitals and the rest in small letters.
CREATE OR REPLACE FUNCTION INITCAP(s VARCHAR2) RETURN VARCHAR2 DETERMINISTIC AS
	r VARCHAR2(4000) := '';
	c VARCHAR2(1);
	prev VARCHAR2(1) := ' ';
	i INT := 1;
BEGIN
	IF s IS NULL THEN
		RETURN NULL;
	END IF;
	WHILE i <= CHAR_LENGTH(s) LOOP
		c := SUBSTR(s, i, 1);
		r := r || CASE WHEN prev REGEXP '[[:alnum:]]' THEN LOWER(c) ELSE UPPER(c) END;
		prev := c;
		i := i + 1;
	END LOOP;
	RETURN r;
END;
//

-- ORA_HASH(value, max bucket): a bucket from 0 to the max bucket (4294967295 when none is given).
CREATE OR REPLACE FUNCTION ORA_HASH(v VARCHAR2, maxbucket DOUBLE) RETURN DOUBLE DETERMINISTIC AS
BEGIN
	RETURN MOD(CRC32(v), COALESCE(maxbucket, 4294967295) + 1);
END;
//

DELIMITER ;

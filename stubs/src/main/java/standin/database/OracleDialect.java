package standin.database;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Oracle database that the given SQL was written for: what MariaDB's Oracle mode
 * (sql_mode=ORACLE) does not read the way Oracle does is turned, statement by statement, into the
 * form MariaDB reads, with the same meaning:
 * <ul>
 * <li>a date literal in Oracle's default form ('05-Jan-2012', '05-JAN-12') becomes '2012-01-05';</li>
 * <li>the one-argument TO_DATE(x), TO_TIMESTAMP(x) and ORA_HASH(x) take NULL as their second
 * argument, and TRUNC(x) of a date becomes TRUNC(x, NULL) (the stored functions of
 * db/schema/01_functions.sql take two);</li>
 * <li>TRUNC of a number (MONTHS_BETWEEN, TO_NUMBER, a division) and TRUNC(x, n) become MariaDB's
 * TRUNCATE(x, n), and TO_CHAR(x) without a mask becomes CAST(x AS VARCHAR2(4000));</li>
 * <li>TO_CHAR(x, 'DD-MON-YYYY') compared with a value (a date as text in Oracle's default form,
 * which Oracle compares with dates as the date itself) becomes the date as ISO text, as the date
 * literals above; joined to other text it stays;</li>
 * <li>a whole number of days added to or taken from a date (SYSDATE - 1, EFF_END_DT + 1,
 * TRUNC(x) + 1, a bound date ? + 7: the SQL adds whole numbers to a parameter only for dates)
 * becomes an INTERVAL of days, and a fraction of a day (CURRENT_DATE - 1/12, SYSDATE + 0.5) the
 * INTERVAL of seconds it means (1/12: 7200 seconds).</li>
 * <li>a table alias written in another letter case than where it is declared (DCIN ... dcin.case_num)
 * takes the declared spelling: Oracle reads aliases without regard to case, MariaDB does not.</li>
 * <li>a placeholder written against the word after it ("CASE_NUM =?AND") stands apart from it, as
 * MariaDB's driver puts the value in its place and would read "5AND" as one name;</li>
 * <li>a name that qualifies a column in small letters (dc_indv.case_num) or in capitals
 * (DC_HEAD_OF_HOUSEHOLD.HOH_END_DT) is written in capitals wherever it stands, a table's database link (X@EA_TO_SS) and owner (IE_APP_ONLINE.X: one database here) are dropped, LISTAGG(x, sep) WITHIN GROUP
 * (ORDER BY y) becomes GROUP_CONCAT and SYSTIMESTAMP CURRENT_TIMESTAMP(6).</li>
 * <li>Oracle's outer join of a select's own FROM list ("FROM A a, B b WHERE a.X = b.X (+)"):
 * each table whose columns carry (+) is left-joined to the other tables of the list on its (+)
 * conditions ("FROM (A a) LEFT JOIN B b ON a.X = b.X WHERE 1 = 1"), also where the select reads
 * from one select in parentheses (SELECT * FROM (SELECT ...) WHERE ROWNUM &lt;= n); a (+) inside another
 * subquery is not changed.</li>
 * <li>a number written against the AND, OR or ORDER after it ("INDV_ID = 5AND") stands apart from it;</li>
 * <li>a date column compared with LIKE to a date (T1_CREATE_DT LIKE CAST('2012-01-05' AS DATE)) is
 * compared by its day: Oracle compares both as text of the default date form, which has no time;</li>
 * <li>a comparison written with a space inside it ("&gt; =") is joined, and a sequence value selected
 * alone (SELECT S.NEXTVAL FROM DUAL) is labelled NEXTVAL (or CURRVAL) as Oracle labels it;</li>
 * <li>CAST(x AS TIMESTAMP) becomes CAST(x AS DATETIME(6)), MariaDB's name of that type.</li>
 * <li>a GROUP BY list written in one pair of parentheses (GROUP BY (a, b)), which MariaDB would read as
 * one row value, loses them.</li>
 * <li>a column named OFFSET (a word Oracle leaves free, MariaDB reserves) is quoted, but for OFFSET n
 * ROWS.</li>
 * <li>a date reckoned in days (the INTERVAL above) and joined to text with || is written as Oracle
 * writes a date as text by default, DD-MON-RR ('01-JAN-27').</li>
 * </ul>
 * Quoted text is never changed but for the date literals; a text bound to a LIKE is bound as it is
 * ({@link #likeParameters}).
 */
public final class OracleDialect
{
	private static final String MONTHS = "JANFEBMARAPRMAYJUNJULAUGSEPOCTNOVDEC";

	private static final Pattern DATE_LITERAL = Pattern
			.compile("'(\\d{1,2})-(JAN|FEB|MAR|APR|MAY|JUN|JUL|AUG|SEP|OCT|NOV|DEC)-(\\d{4}|\\d{2})'", Pattern.CASE_INSENSITIVE);

	private static final Pattern DATE_TEXT = Pattern
			.compile("(\\d{1,2})-(JAN|FEB|MAR|APR|MAY|JUN|JUL|AUG|SEP|OCT|NOV|DEC)-(\\d{4}|\\d{2})", Pattern.CASE_INSENSITIVE);

	private static final Pattern CALL = Pattern
			.compile("\\b(TO_DATE|TO_TIMESTAMP|ORA_HASH|TRUNC|TO_CHAR)\\s*\\(", Pattern.CASE_INSENSITIVE);

	private static final Pattern DEFAULT_DATE_MASK = Pattern.compile("'DD-MON-(YYYY|RR|YY)'", Pattern.CASE_INSENSITIVE);

	/** A comparison that a call stands right after or right before (not a concatenation). */
	private static final Pattern COMPARED_BEFORE = Pattern.compile("(?i)([=<>]|\\bBETWEEN|\\bIN\\s*\\()\\s*$");

	private static final Pattern COMPARED_AFTER = Pattern.compile("(?i)\\s*([=<>!]|BETWEEN\\b|IN\\s*\\()");

	private static final Pattern BETWEEN = Pattern.compile("(?i)\\bBETWEEN\\b");

	private static final Pattern AND_OR = Pattern.compile("(?i)\\b(AND|OR)\\b");

	private static final Pattern ENDS_AND = Pattern.compile("(?i)\\bAND$");

	/** A parenthesised group holding no parentheses but empty pairs. */
	private static final Pattern GROUP = Pattern.compile("\\((?:[^()]|\\(\\))*\\)");

	private static final Pattern NUMERIC = Pattern.compile("(?is).*\\b(MONTHS_BETWEEN|TO_NUMBER)\\b.*|\\s*-?[0-9.]+\\s*");

	private static final Pattern DAYS = Pattern.compile("\\s*([+-])\\s*(\\d+(?:\\.\\d+)?)(?:\\s*/\\s*(\\d+))?(?![\\d.]|\\s*[*/])");

	private static final Pattern LISTAGG = Pattern.compile("\\bLISTAGG\\s*\\(", Pattern.CASE_INSENSITIVE);

	private static final Pattern WITHIN_GROUP = Pattern.compile("(?is)\\s*WITHIN\\s+GROUP\\s*\\(\\s*(ORDER\\s+BY\\b.*)\\)");

	private static final Pattern QUALIFIER = Pattern.compile("(?<![A-Za-z0-9_$#\"])([A-Za-z][A-Za-z0-9_$#]*)\\.(?=[A-Za-z\"*])(?!(?i:nextval|currval)\\b)");

	private static final Pattern WORD = Pattern.compile("(?<![A-Za-z0-9_$#\".])[A-Za-z][A-Za-z0-9_$#]*");

	private static final Pattern SYSTIMESTAMP = Pattern.compile("(?i)(?<![A-Za-z0-9_$#\".])SYSTIMESTAMP(?![A-Za-z0-9_$#(])");

	/** OFFSET used as a column name (not OFFSET n ROWS): a word Oracle leaves free that MariaDB reserves. */
	private static final Pattern OFFSET_NAME = Pattern.compile("(?i)(?<![A-Za-z0-9_$#\"])OFFSET(?![A-Za-z0-9_$#\"])(?!\\s+(?:\\d|\\?|ROWS?\\b))");

	private static final Pattern DB_LINK = Pattern.compile("(?<=[A-Za-z0-9_$#\"])@[A-Za-z][A-Za-z0-9_$#.]*"
			+ "|(?i)(?<![A-Za-z0-9_$#\".])IE_APP_ONLINE\\.(?=[A-Za-z])");

	private static final Pattern DATE_WORD = Pattern
			.compile("(?i)((?<![A-Z0-9_$#])(SYSDATE|CURRENT_DATE|[A-Z0-9_$#]*_(?:DT|DATE))|\\?)$");

	private static final Pattern PLACEHOLDER_WORD = Pattern.compile("\\?(?=[A-Za-z_])");

	private static final String OP = "\\s*(?:=|<>|!=|>=|<=|>|<)\\s*";

	/** A condition whose right side carries (+): group 2 is the alias of the optional table. */
	private static final Pattern OUTER_RIGHT = Pattern
			.compile("(?i)([A-Z0-9_$#.']+" + OP + "([A-Z][A-Z0-9_$#]*)\\.[A-Z0-9_$#]+)\\s*\\(\\+\\)");

	/** A condition whose left side carries (+): group 1 is the alias of the optional table. */
	private static final Pattern OUTER_LEFT = Pattern
			.compile("(?i)\\b([A-Z][A-Z0-9_$#]*)(\\.[A-Z0-9_$#]+)\\s*\\(\\+\\)(" + OP + "[A-Z0-9_$#.']+)");

	private static final Pattern NUMBER_KEYWORD = Pattern.compile("(?i)(?<![A-Z0-9_$#.])(\\d+)(AND|ORDER|OR)\\b");

	private static final Pattern LIKE_DATE = Pattern
			.compile("(?i)(?<![\\w.'])([A-Z_][\\w.]*)(\\s+LIKE\\s+CAST\\('\\d{4}-\\d{2}-\\d{2}'\\s+AS\\s+DATE\\))");

	private static final Pattern SEQUENCE_VALUE = Pattern
			.compile("(?i)\\bSELECT\\s+([A-Z0-9_$#]+)\\.(NEXTVAL|CURRVAL)\\s+FROM\\b");

	private static final Pattern DERIVED_SELECT = Pattern.compile("(?i)^\\s*SELECT\\s+\\*\\s+FROM\\s*\\(\\s*SELECT\\b");
	private static final Pattern FROM = Pattern.compile("(?i)\\bFROM\\b");
	private static final Pattern WHERE = Pattern.compile("(?i)\\bWHERE\\b");
	private static final Pattern WHERE_TAIL = Pattern.compile("(?i)\\b(GROUP\\s+BY|ORDER\\s+BY|UNION)\\b");

	/** A date reckoned in days, in its own parentheses, with || before or after it. */
	private static final Pattern JOINED_DATE = Pattern.compile(
			"(?i)(?<=\\|\\|\\s{0,9})(\\([^()']*\\bINTERVAL\\s+'[^']*'\\s+DAY\\))|(\\([^()']*\\bINTERVAL\\s+'[^']*'\\s+DAY\\))(?=\\s*\\|\\|)");

	private static final Pattern CAST_TIMESTAMP = Pattern.compile("(?i)(\\bAS\\s+)TIMESTAMP\\s*\\)");

	private static final Pattern SPACED_COMPARISON = Pattern.compile("([<>!])\\s+=");

	private static final Pattern GROUP_BY_LIST = Pattern.compile("(?i)\\bGROUP\\s+BY\\s*\\(");

	private static final Pattern AFTER_GROUP_BY_LIST = Pattern.compile("\\s*($|\\)|[A-Za-z])");

	private static final Pattern DATE_CALL = Pattern
			.compile("(?is).*\\b(TRUNC|LAST_DAY|ADD_MONTHS|TO_DATE|NEXT_DAY|TO_TIMESTAMP)\\s*$");

	/** A table (FROM, JOIN or a comma-separated list) followed by its alias. */
	private static final Pattern ALIAS = Pattern
			.compile("(?i)(?:\\bFROM|\\bJOIN|,)\\s+[A-Z_][A-Z0-9_$#.]*\\s+(?:AS\\s+)?([A-Z_][A-Z0-9_$#]*)\\b(?!\\s*\\()");

	private static final Pattern NOT_ALIAS = Pattern.compile("(?i)ON|WHERE|INNER|LEFT|RIGHT|FULL|OUTER|JOIN|CROSS|NATURAL|GROUP|ORDER"
			+ "|UNION|MINUS|INTERSECT|AND|OR|NOT|SET|AS|FROM|SELECT|HAVING|CONNECT|START|USING|WITH|VALUES|FOR|WHEN|THEN|ELSE|END"
			+ "|IS|IN|LIKE|BETWEEN|NULL|DESC|ASC|PARTITION|WHERE|LIMIT");

	private OracleDialect()
	{
	}

	/**
	 * @return the statement as MariaDB reads it
	 */
	public static String rewrite(String sql)
	{
		if (sql == null)
		{
			return null;
		}
		Matcher m = DATE_LITERAL.matcher(sql);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			m.appendReplacement(sb, "'" + isoDate(m.group(1), m.group(2), m.group(3)) + "'");
		}
		m.appendTail(sb);
		String named = SEQUENCE_VALUE.matcher(CAST_TIMESTAMP.matcher(sb.toString()).replaceAll("$1DATETIME(6))"))
				.replaceAll("SELECT $1.$2 AS $2 FROM");
		String day = LIKE_DATE.matcher(comparisons(named)).replaceAll("CAST($1 AS DATE)$2");
		return placeholders(outerJoins(aliases(joinedDates(dateArithmetic(calls(listAggs(qualifiers(offsetNames(systimestamps(groupByLists(dbLinks(spaced(day)))))))))))));
	}

	/** Writes a date reckoned in days and joined to text in Oracle's default form, DD-MON-RR. */
	private static String joinedDates(String sql)
	{
		return JOINED_DATE.matcher(sql).replaceAll("UPPER(DATE_FORMAT($1$2, '%d-%b-%y'))");
	}

	/**
	 * @return the 1-based numbers of the statement's placeholders that stand right after a LIKE
	 */
	public static Set<Integer> likeParameters(String sql)
	{
		Set<Integer> likes = new HashSet<Integer>();
		int n = 0;
		for (int i = 0; i < sql.length(); i++)
		{
			char c = sql.charAt(i);
			if (c == '\'')
			{
				i = skipQuote(sql, i) - 1;
			}
			else if (c == '?')
			{
				n++;
				if (sql.substring(0, i).matches("(?is).*\\bLIKE\\s*"))
				{
					likes.add(n);
				}
			}
		}
		return likes;
	}

	/** Sets a placeholder apart from the word written against it. */
	private static String placeholders(String sql)
	{
		StringBuilder out = new StringBuilder();
		int pos = 0;
		Matcher m = PLACEHOLDER_WORD.matcher(sql);
		while (m.find())
		{
			out.append(sql, pos, m.end()).append(inQuote(sql, m.start()) ? "" : " ");
			pos = m.end();
		}
		return capitalQualifiers(out.append(sql.substring(pos)).toString());
	}

	private static final Pattern CAPITAL_QUALIFIER = Pattern.compile("(?<![A-Za-z0-9_$#\".])([A-Z][A-Z0-9_$#]*)\\.(?=[A-Za-z\"*])");

	/**
	 * Writes a name that qualifies a column in capitals (DC_HEAD_OF_HOUSEHOLD.HOH_END_DT) in capitals
	 * wherever else it stands (join dc_head_of_household): Oracle reads names without regard to case.
	 */
	private static String capitalQualifiers(String sql)
	{
		Set<String> names = new HashSet<String>();
		Matcher m = CAPITAL_QUALIFIER.matcher(sql);
		while (m.find())
		{
			if (!inQuote(sql, m.start()))
			{
				names.add(m.group(1));
			}
		}
		StringBuilder out = new StringBuilder();
		int pos = 0;
		m = WORD.matcher(sql);
		while (m.find() && !names.isEmpty())
		{
			String upper = m.group().toUpperCase(Locale.ROOT);
			if (!upper.equals(m.group()) && names.contains(upper) && !inQuote(sql, m.start()))
			{
				out.append(sql, pos, m.start()).append(upper);
				pos = m.end();
			}
		}
		return out.append(sql.substring(pos)).toString();
	}


	/**
	 * @return an Oracle default-form date ("05-Jan-2012") as ISO text, any other value unchanged
	 */
	public static Object bindValue(Object value)
	{
		if (value instanceof String)
		{
			Matcher m = DATE_TEXT.matcher(((String) value).trim());
			if (m.matches())
			{
				return isoDate(m.group(1), m.group(2), m.group(3));
			}
		}
		return value;
	}

	private static String isoDate(String day, String month, String year)
	{
		int y = Integer.parseInt(year);
		if (year.length() == 2)
		{
			y += y < 50 ? 2000 : 1900;
		}
		int mon = MONTHS.indexOf(month.toUpperCase(Locale.ROOT)) / 3 + 1;
		return String.format("%04d-%02d-%02d", y, mon, Integer.parseInt(day));
	}

	/** Rewrites the calls of TO_DATE, TO_TIMESTAMP, ORA_HASH, TRUNC and TO_CHAR, inner ones first. */
	private static String calls(String sql)
	{
		StringBuilder out = new StringBuilder();
		int pos = 0;
		Matcher m = CALL.matcher(sql);
		while (pos < sql.length() && m.find(pos))
		{
			if (inQuote(sql, m.start()))
			{
				out.append(sql, pos, m.end());
				pos = m.end();
				continue;
			}
			int open = m.end() - 1;
			int close = closing(sql, open);
			if (close < 0)
			{
				break;
			}
			List<String> args = split(sql.substring(open + 1, close));
			for (int i = 0; i < args.size(); i++)
			{
				args.set(i, calls(args.get(i)));
			}
			String before = sql.substring(0, m.start()).trim();
			String after = sql.substring(close + 1).trim();
			boolean compared = !before.endsWith("||") && !after.startsWith("||")
					&& (COMPARED_BEFORE.matcher(before).find() || COMPARED_AFTER.matcher(after).lookingAt() || betweenAnd(before));
			out.append(sql, pos, m.start()).append(call(m.group(1).toUpperCase(Locale.ROOT), m.group(1), args, compared));
			pos = close + 1;
		}
		return out.append(sql.substring(pos)).toString();
	}

	/** Whether the text before a call ends with the AND of a BETWEEN, so that the call is its upper bound. */
	private static boolean betweenAnd(String before)
	{
		if (!ENDS_AND.matcher(before).find())
		{
			return false;
		}
		// the lower bound's parentheses read as "()": BETWEEN (SELECT ... AND ...) AND
		String flat = before;
		for (String last = null; !flat.equals(last);)
		{
			last = flat;
			flat = GROUP.matcher(flat).replaceAll("()");
		}
		Matcher m = BETWEEN.matcher(flat);
		int end = -1;
		while (m.find())
		{
			end = m.end();
		}
		String bound = end < 0 ? "(" : flat.substring(end, flat.length() - 3).replace("()", "");
		return bound.indexOf('(') < 0 && bound.indexOf(')') < 0 && !AND_OR.matcher(bound).find();
	}

	private static String call(String name, String spelled, List<String> args, boolean compared)
	{
		String first = args.get(0);
		if (args.size() == 1 && ("TO_DATE".equals(name) || "TO_TIMESTAMP".equals(name) || "ORA_HASH".equals(name)))
		{
			return spelled + "(" + first + ", NULL)";
		}
		if ("TRUNC".equals(name))
		{
			if (args.size() == 1)
			{
				return numeric(first) ? "TRUNCATE(" + first + ", 0)" : spelled + "(" + first + ", NULL)";
			}
			if (args.size() == 2 && args.get(1).trim().matches("-?\\d+"))
			{
				return "TRUNCATE(" + first + ", " + args.get(1).trim() + ")";
			}
		}
		if ("TO_CHAR".equals(name) && args.size() == 1)
		{
			return "CAST(" + first + " AS VARCHAR2(4000))";
		}
		if ("TO_CHAR".equals(name) && args.size() == 2 && compared && DEFAULT_DATE_MASK.matcher(args.get(1).trim()).matches())
		{
			return "DATE_FORMAT(" + first + ", '%Y-%m-%d')";
		}
		return spelled + "(" + String.join(",", args) + ")";
	}

	private static boolean numeric(String arg)
	{
		return NUMERIC.matcher(arg).matches() || topLevel(arg, '/') || topLevel(arg, '*');
	}

	/** Writes SYSTIMESTAMP as MariaDB's CURRENT_TIMESTAMP(6). */
	private static String systimestamps(String sql)
	{
		StringBuilder out = new StringBuilder();
		int pos = 0;
		Matcher m = SYSTIMESTAMP.matcher(sql);
		while (m.find())
		{
			if (!inQuote(sql, m.start()))
			{
				out.append(sql, pos, m.start()).append("CURRENT_TIMESTAMP(6)");
				pos = m.end();
			}
		}
		return out.append(sql.substring(pos)).toString();
	}

	/** Quotes OFFSET where it names a column (ED_MA_CLIENT_SHARE.OFFSET), as MariaDB reserves the word. */
	private static String offsetNames(String sql)
	{
		StringBuilder out = new StringBuilder();
		int pos = 0;
		Matcher m = OFFSET_NAME.matcher(sql);
		while (m.find())
		{
			if (!inQuote(sql, m.start()))
			{
				out.append(sql, pos, m.start()).append("\"OFFSET\"");
				pos = m.end();
			}
		}
		return out.append(sql.substring(pos)).toString();
	}

	/** Writes the names that qualify columns, and every other spelling of them, in upper case. */
	private static String qualifiers(String sql)
	{
		Set<String> names = new HashSet<String>();
		Matcher m = QUALIFIER.matcher(sql);
		while (m.find())
		{
			if (!inQuote(sql, m.start()) && !m.group(1).equals(m.group(1).toUpperCase(Locale.ROOT)))
			{
				names.add(m.group(1).toUpperCase(Locale.ROOT));
			}
		}
		if (names.isEmpty())
		{
			return sql;
		}
		StringBuilder out = new StringBuilder();
		int pos = 0;
		m = WORD.matcher(sql);
		while (m.find())
		{
			String upper = m.group().toUpperCase(Locale.ROOT);
			if (names.contains(upper) && !inQuote(sql, m.start()))
			{
				out.append(sql, pos, m.start()).append(upper);
				pos = m.end();
			}
		}
		return out.append(sql.substring(pos)).toString();
	}

	/** Turns each LISTAGG(x, sep) WITHIN GROUP (ORDER BY y) into MariaDB's GROUP_CONCAT. */
	private static String listAggs(String sql)
	{
		StringBuilder out = new StringBuilder();
		int pos = 0;
		Matcher m = LISTAGG.matcher(sql);
		while (m.find(pos))
		{
			int close = closing(sql, m.end() - 1);
			int open = close < 0 ? -1 : sql.indexOf('(', close + 1);
			int end = open < 0 ? -1 : closing(sql, open);
			Matcher within = end < 0 ? null : WITHIN_GROUP.matcher(sql.substring(close + 1, end + 1));
			if (inQuote(sql, m.start()) || within == null || !within.matches())
			{
				out.append(sql, pos, m.end());
				pos = m.end();
				continue;
			}
			List<String> args = split(sql.substring(m.end(), close));
			out.append(sql, pos, m.start()).append("GROUP_CONCAT(").append(args.get(0)).append(' ').append(within.group(1))
					.append(" SEPARATOR ").append(args.size() > 1 ? args.get(1).trim() : "''").append(')');
			pos = end + 1;
		}
		return out.append(sql.substring(pos)).toString();
	}

	/** Puts a space between a number and the AND or OR written right after it ("INDV_ID = 5AND"). */
	private static String spaced(String sql)
	{
		Matcher m = NUMBER_KEYWORD.matcher(sql);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			m.appendReplacement(sb, inQuote(sql, m.start()) ? "$0" : "$1 $2");
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * Turns the (+) conditions of the select's own FROM list into LEFT JOINs; where the select reads
	 * from one select in parentheses ("SELECT * FROM (SELECT ... ) WHERE ROWNUM &lt;= n"), those of
	 * that select's FROM list.
	 */
	private static String outerJoins(String sql)
	{
		Matcher derived = DERIVED_SELECT.matcher(sql);
		if (sql.contains("(+)") && derived.find() && depth(sql, derived.start()) == 0)
		{
			int open = sql.indexOf('(', derived.start());
			int close = open + 1;
			while (close < sql.length() && depth(sql, close + 1) > 0)
			{
				close++;
			}
			return sql.substring(0, open + 1) + outerJoins(sql.substring(open + 1, close)) + sql.substring(close);
		}
		int plus = sql.indexOf("(+)");
		Matcher from = FROM.matcher(sql);
		Matcher where = WHERE.matcher(sql);
		if (plus < 0 || !from.find() || !where.find(from.end()) || depth(sql, from.start()) != 0
				|| depth(sql, where.start()) != 0)
		{
			return sql;
		}
		int end = sql.length();
		Matcher tail = WHERE_TAIL.matcher(sql);
		while (tail.find())
		{
			if (tail.start() > where.end() && depth(sql, tail.start()) == 0)
			{
				end = tail.start();
				break;
			}
		}
		List<String> tables = split(sql.substring(from.end(), where.start()));
		String condition = sql.substring(where.end(), end);
		StringBuilder joins = new StringBuilder();
		for (int t = tables.size() - 1; t > 0; t--)
		{
			String[] table = tables.get(t).trim().split("\\s+");
			String alias = table[table.length - 1];
			List<String> on = new ArrayList<String>();
			StringBuffer rest = new StringBuffer();
			Matcher m = OUTER_RIGHT.matcher(condition);
			while (m.find())
			{
				boolean mine = m.group(2).equalsIgnoreCase(alias) && depth(condition, m.start()) == 0;
				if (mine)
				{
					on.add(m.group(1));
				}
				m.appendReplacement(rest, Matcher.quoteReplacement(mine ? "1 = 1" : m.group()));
			}
			m.appendTail(rest);
			condition = rest.toString();
			rest = new StringBuffer();
			m = OUTER_LEFT.matcher(condition);
			while (m.find())
			{
				boolean mine = m.group(1).equalsIgnoreCase(alias) && depth(condition, m.start()) == 0;
				if (mine)
				{
					on.add(m.group(1) + m.group(2) + m.group(3));
				}
				m.appendReplacement(rest, Matcher.quoteReplacement(mine ? "1 = 1" : m.group()));
			}
			m.appendTail(rest);
			condition = rest.toString();
			if (!on.isEmpty())
			{
				joins.insert(0, " LEFT JOIN " + tables.get(t).trim() + " ON " + String.join(" AND ", on));
				tables.remove(t);
			}
		}
		if (joins.length() == 0 || condition.contains("(+)"))
		{
			return sql;
		}
		return sql.substring(0, from.end()) + " (" + String.join(",", tables) + ")" + joins + " "
				+ sql.substring(where.start(), where.end()) + condition + sql.substring(end);
	}

	/** @return the depth of parentheses at the index (0: not inside any) */
	private static int depth(String sql, int at)
	{
		int depth = 0;
		for (int i = 0; i < at; i++)
		{
			char c = sql.charAt(i);
			if (c == '\'')
			{
				i = skipQuote(sql, i) - 1;
			}
			else if (c == '(')
			{
				depth++;
			}
			else if (c == ')')
			{
				depth--;
			}
		}
		return depth;
	}

	/** Joins the comparisons written with a space inside them ("&gt; =" becomes "&gt;="). */
	private static String comparisons(String sql)
	{
		StringBuilder out = new StringBuilder();
		int pos = 0;
		Matcher m = SPACED_COMPARISON.matcher(sql);
		while (m.find(pos))
		{
			out.append(sql, pos, m.start());
			out.append(inQuote(sql, m.start()) ? m.group() : m.group(1) + "=");
			pos = m.end();
		}
		return out.append(sql.substring(pos)).toString();
	}

	/** Drops the parentheses that hold a GROUP BY's whole list of two or more expressions. */
	private static String groupByLists(String sql)
	{
		StringBuilder out = new StringBuilder();
		int pos = 0;
		Matcher m = GROUP_BY_LIST.matcher(sql);
		while (m.find())
		{
			int open = m.end() - 1;
			int close = closing(sql, open);
			if (!inQuote(sql, m.start()) && close > 0 && topLevel(sql.substring(open + 1, close), ',')
					&& AFTER_GROUP_BY_LIST.matcher(sql).region(close + 1, sql.length()).lookingAt())
			{
				out.append(sql, pos, open).append(' ').append(sql, open + 1, close).append(' ');
				pos = close + 1;
			}
		}
		return out.append(sql.substring(pos)).toString();
	}

	/** Drops the database link (or the owner) from the names of tables reached through one. */
	private static String dbLinks(String sql)
	{
		StringBuilder out = new StringBuilder();
		int pos = 0;
		Matcher m = DB_LINK.matcher(sql);
		while (m.find())
		{
			if (!inQuote(sql, m.start()))
			{
				out.append(sql, pos, m.start());
				pos = m.end();
			}
		}
		return out.append(sql.substring(pos)).toString();
	}

	/** Writes each use of a table alias (alias.column) in the letter case in which it is declared. */
	private static String aliases(String sql)
	{
		Matcher m = ALIAS.matcher(sql);
		for (int from = 0; m.find(from); from = m.start(1))
		{
			String alias = m.group(1);
			if (inQuote(sql, m.start(1)) || NOT_ALIAS.matcher(alias).matches())
			{
				continue;
			}
			Matcher use = Pattern.compile("(?i)(?<![A-Z0-9_$#.\"])" + Pattern.quote(alias) + "(?=\\.)").matcher(sql);
			StringBuffer sb = new StringBuffer();
			while (use.find())
			{
				use.appendReplacement(sb, inQuote(sql, use.start()) ? Matcher.quoteReplacement(use.group()) : alias);
			}
			use.appendTail(sb);
			sql = sb.toString();
		}
		return sql;
	}

	/**
	 * Turns a whole number of days added to or taken from a date into an INTERVAL of days, and a
	 * fraction of a day (n/m or a decimal) into the INTERVAL of seconds it stands for.
	 */
	private static String dateArithmetic(String sql)
	{
		StringBuilder out = new StringBuilder();
		int pos = 0;
		Matcher m = DAYS.matcher(sql);
		while (m.find(pos))
		{
			int at = m.start();
			boolean date = !inQuote(sql, at) && isDate(sql, at);
			if (date && m.group(3) == null && m.group(2).indexOf('.') < 0)
			{
				out.append(sql, pos, at).append(' ').append(m.group(1)).append(" INTERVAL '").append(m.group(2))
						.append("' DAY");
			}
			else if (date)
			{
				BigDecimal seconds = new BigDecimal(m.group(2)).multiply(BigDecimal.valueOf(86400)).divide(
						new BigDecimal(m.group(3) == null ? "1" : m.group(3)), 6, RoundingMode.HALF_UP);
				out.append(sql, pos, at).append(' ').append(m.group(1)).append(" INTERVAL '")
						.append(seconds.stripTrailingZeros().toPlainString()).append("' SECOND");
			}
			else
			{
				out.append(sql, pos, m.end());
			}
			pos = m.end();
		}
		return out.append(sql.substring(pos)).toString();
	}

	/** Whether the operand that ends just before the position is a date. */
	private static boolean isDate(String sql, int end)
	{
		String before = sql.substring(0, end);
		if (DATE_WORD.matcher(before).find())
		{
			return true;
		}
		if (!before.endsWith(")"))
		{
			return false;
		}
		int open = opening(sql, end - 1);
		if (open < 0)
		{
			return false;
		}
		String head = sql.substring(0, open);
		String inner = sql.substring(open + 1, end - 1).toUpperCase(Locale.ROOT);
		if (DATE_CALL.matcher(head).matches())
		{
			return !(head.trim().toUpperCase(Locale.ROOT).endsWith("TRUNC") && numeric(inner));
		}
		return head.trim().toUpperCase(Locale.ROOT).endsWith("CAST") ? inner.matches("(?s).*\\bAS\\s+DATE\\s*")
				: inner.contains("INTERVAL") || inner.trim().matches("(?s)(SYSDATE|TRUNC|LAST_DAY|ADD_MONTHS|TO_DATE)\\b.*");
	}

	private static List<String> split(String args)
	{
		List<String> parts = new ArrayList<String>();
		int depth = 0;
		int start = 0;
		for (int i = 0; i < args.length(); i++)
		{
			char c = args.charAt(i);
			if (c == '\'')
			{
				i = skipQuote(args, i) - 1;
			}
			else if (c == '(')
			{
				depth++;
			}
			else if (c == ')')
			{
				depth--;
			}
			else if (c == ',' && depth == 0)
			{
				parts.add(args.substring(start, i));
				start = i + 1;
			}
		}
		parts.add(args.substring(start));
		return parts;
	}

	private static boolean topLevel(String text, char op)
	{
		int depth = 0;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '\'')
			{
				i = skipQuote(text, i) - 1;
			}
			else if (c == '(')
			{
				depth++;
			}
			else if (c == ')')
			{
				depth--;
			}
			else if (c == op && depth == 0)
			{
				return true;
			}
		}
		return false;
	}

	/** @return the index of the ')' that closes the '(' at open, or -1 */
	private static int closing(String sql, int open)
	{
		int depth = 0;
		for (int i = open; i < sql.length(); i++)
		{
			char c = sql.charAt(i);
			if (c == '\'')
			{
				i = skipQuote(sql, i) - 1;
			}
			else if (c == '(')
			{
				depth++;
			}
			else if (c == ')' && --depth == 0)
			{
				return i;
			}
		}
		return -1;
	}

	/** @return the index of the '(' that the ')' at close closes, or -1 */
	private static int opening(String sql, int close)
	{
		int depth = 0;
		boolean quoted = false;
		for (int i = close; i >= 0; i--)
		{
			char c = sql.charAt(i);
			if (c == '\'')
			{
				quoted = !quoted;
			}
			else if (!quoted && c == ')')
			{
				depth++;
			}
			else if (!quoted && c == '(' && --depth == 0)
			{
				return i;
			}
		}
		return -1;
	}

	/** @return the index just after the quoted text that starts at (or contains) from */
	private static int skipQuote(String sql, int from)
	{
		int i = sql.indexOf('\'', from);
		if (i < 0)
		{
			return sql.length();
		}
		for (i = i + 1; i < sql.length(); i++)
		{
			if (sql.charAt(i) == '\'')
			{
				if (i + 1 < sql.length() && sql.charAt(i + 1) == '\'')
				{
					i++;
				}
				else
				{
					return i + 1;
				}
			}
		}
		return sql.length();
	}

	/** Whether the position is inside quoted text or a quoted identifier ("..."). */
	private static boolean inQuote(String sql, int at)
	{
		boolean quoted = false;
		boolean identifier = false;
		for (int i = 0; i < at; i++)
		{
			if (sql.charAt(i) == '\'' && !identifier)
			{
				quoted = !quoted;
			}
			else if (sql.charAt(i) == '"' && !quoted)
			{
				identifier = !identifier;
			}
		}
		return quoted || identifier;
	}
}

package standin.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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
 * <li>TO_CHAR(x, 'DD-MON-YYYY') (a date as text in Oracle's default form, which Oracle compares
 * with dates as the date itself) becomes the date as ISO text, as the date literals above;</li>
 * <li>a whole number of days added to or taken from a date (SYSDATE - 1, EFF_END_DT + 1,
 * TRUNC(x) + 1) becomes an INTERVAL of days;</li>
 * <li>a number written right before AND or OR (INDV_ID = 12AND ..., which Oracle reads as the
 * number and the keyword) is set apart from it.</li>
 * </ul>
 * Quoted text is never changed but for the date literals.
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

	private static final Pattern NUMERIC = Pattern.compile("(?is).*\\b(MONTHS_BETWEEN|TO_NUMBER)\\b.*|\\s*-?[0-9.]+\\s*");

	private static final Pattern NUMBER_KEYWORD = Pattern.compile("\\b(\\d+)(AND|OR)\\b", Pattern.CASE_INSENSITIVE);

	private static final Pattern DAYS = Pattern.compile("\\s*([+-])\\s*(\\d+)(?![\\d.]|\\s*[*/])");

	private static final Pattern DATE_WORD = Pattern
			.compile("(?i)(?<![A-Z0-9_$#])(SYSDATE|CURRENT_DATE|[A-Z0-9_$#]*_(?:DT|DATE))$");

	private static final Pattern DATE_CALL = Pattern
			.compile("(?is).*\\b(TRUNC|LAST_DAY|ADD_MONTHS|TO_DATE|NEXT_DAY|TO_TIMESTAMP)\\s*$");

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
		return dateArithmetic(calls(numberKeywords(sb.toString())));
	}

	/** Sets a number apart from the AND or OR written right after it. */
	private static String numberKeywords(String sql)
	{
		Matcher m = NUMBER_KEYWORD.matcher(sql);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			m.appendReplacement(sb, inQuote(sql, m.start()) ? m.group() : m.group(1) + " " + m.group(2));
		}
		m.appendTail(sb);
		return sb.toString();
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
			out.append(sql, pos, m.start()).append(call(m.group(1).toUpperCase(Locale.ROOT), m.group(1), args));
			pos = close + 1;
		}
		return out.append(sql.substring(pos)).toString();
	}

	private static String call(String name, String spelled, List<String> args)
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
		if ("TO_CHAR".equals(name) && args.size() == 2 && DEFAULT_DATE_MASK.matcher(args.get(1).trim()).matches())
		{
			return "DATE_FORMAT(" + first + ", '%Y-%m-%d')";
		}
		return spelled + "(" + String.join(",", args) + ")";
	}

	private static boolean numeric(String arg)
	{
		return NUMERIC.matcher(arg).matches() || topLevel(arg, '/') || topLevel(arg, '*');
	}

	/** Turns a whole number of days added to or taken from a date into an INTERVAL of days. */
	private static String dateArithmetic(String sql)
	{
		StringBuilder out = new StringBuilder();
		int pos = 0;
		Matcher m = DAYS.matcher(sql);
		while (m.find(pos))
		{
			int at = m.start();
			if (!inQuote(sql, at) && isDate(sql, at))
			{
				out.append(sql, pos, at).append(' ').append(m.group(1)).append(" INTERVAL '").append(m.group(2))
						.append("' DAY");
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

	private static boolean inQuote(String sql, int at)
	{
		boolean quoted = false;
		for (int i = 0; i < at; i++)
		{
			if (sql.charAt(i) == '\'')
			{
				quoted = !quoted;
			}
		}
		return quoted;
	}
}

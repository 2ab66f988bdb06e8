package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Utilities implements Serializable {

    private static final long    serialVersionUID = -9063868185899215957L;
    public static final double   ZERO = 0.0;

    /**
     * Multiplies count*amount
     * 
     * @param count
     * @param amount
     * @return count*amount
     */
    public static double multiplyDouble(int count, double amount) {
        // count is widened to double before multiplying, so large counts cannot overflow int.
        return (count * amount);
    }

    /**
     * Determine smallest of two doubles
     * 
     * @param a
     * @param b
     * @return smaller of a and b --- b when equals a
     */
    public static double lesserOf(double a, double b) {
        // When either value is NaN the comparison is false and b is returned, e.g. lesserOf(NaN,
        // 1) gives 1.
        return (a < b) ? a : b;
    }

    /**
     * Determine smallest of two ints
     * 
     * @param a
     * @param b
     * @return smaller of a and b --- b when equals a
     */
    public static int lessOf(int a, int b) {
        return (a < b) ? a : b;
    }

    /**
     * Determine largest of two doubles
     * 
     * @param a
     * @param b
     * @return larger of a and b --- b when equals a
     */
    public static double greaterOf(double a, double b) {
        return (a > b) ? a : b;
    }

    /**
     * Round to the nearest whole number
     * 
     * @param i
     * @return Rounded Value
     */
    public static double round(double i) {
        // Halves round toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(i);
    }

    /**
     * Drop cents
     * 
     * @param a
     */
    public static double dropCents(double a) {
        // Floor moves toward negative infinity, so -3.7 gives -4, not -3.
        return Math.floor(a);
    }

    /**
     * Round up to the next dollar
     * 
     * @param a
     */
    public static double roundUpToNextDollar(double a) {
        return Math.ceil(a);
    }

    /**
     * Round up to the nearest .50
     * 
     * @param a
     */
    public static double roundUpToHalf(double a) {
        // Doubling, taking the ceiling and halving gives steps of 0.5, e.g. 3.2 becomes 6.4, then
        // 7, then 3.5; 3.5 stays 3.5.
        return Math.ceil(a * 2) / 2;
    }

    /**
     * Set the number of decimal places to two
     * 
     * @param value
     *            the value to scale
     */
    public static double scaleToTwoDecimals(double value) {
        // DecimalFormat rounds half-even by default, so 1.125 becomes 1.12 and 1.135 becomes 1.14.
        return new Double(new DecimalFormat("###############0.00", new DecimalFormatSymbols(Locale.ROOT)).format(value));
    }

    public static void printLog(String logMessage) {
        System.out.println("Logging : " + logMessage);
    }

    /**
     * 
     * Group all the expense payments month wise. If no payment falls under some specific month, add that month
     * considering the frequency of payments (recurring IncomeExpense)
     * 
     * @param expenseObj
     * @param isQualifiedTransactionSummary
     */

    public static void GroupRecordMonthWise(Expense expenseObj, boolean isQualifiedTransactionSummary) {
        // Keyed by month-and-year text. The map holds the same MonthlyPayment references that end
        // up in the list, so changes made after put are kept.
        Map<String, MonthlyPayment> monthWisePaymentsMap = new HashMap<String, MonthlyPayment>();
        String monthAndYear = null;
        MonthlyPayment monthlyPayment = null;
        String worksheetStartMonthAndYear = DateUtilities.getMonthAndYear(expenseObj.getWorkSheetStartDate());
        String worksheetEndMonthAndYear = DateUtilities.getMonthAndYear(expenseObj.getWorkSheetEndDate());

        ArrayList<MonthlyPayment> monthlyPaymentList = new ArrayList<MonthlyPayment>();

        // Case 1 : non-recurring expense
        if (!expenseObj.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.QU)
                && !expenseObj.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.SA)
                && !expenseObj.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.AN)) {

            for (PaymentRecord pr : expenseObj.getExpensePaymentRecord()) {
                monthAndYear = DateUtilities.getMonthAndYear(pr.getPaymentDate());
                if (monthWisePaymentsMap.containsKey(monthAndYear)) {
                    monthlyPayment = monthWisePaymentsMap.get(monthAndYear);
                    // A positive result means the stored first date is later than this payment.
                    // This keeps the earliest date in the month, and the check below keeps the
                    // latest.
                    if ((monthlyPayment.getFirstPaymentDate().compareTo(pr.getPaymentDate())) > 0) {
                        monthlyPayment.setFirstPaymentDate(pr.getPaymentDate());
                    }
                    if ((monthlyPayment.getLastPaymentDate().compareTo(pr.getPaymentDate())) < 0) {
                        monthlyPayment.setLastPaymentDate(pr.getPaymentDate());
                    }
                } else {
                    monthlyPayment = new MonthlyPayment();
                    monthWisePaymentsMap.put(monthAndYear, monthlyPayment);

                    monthlyPayment.setFirstPaymentDate(pr.getPaymentDate());
                    monthlyPayment.setLastPaymentDate(pr.getPaymentDate());

                    // set start date for expense record belonging to the first month of the worksheet
                    if (monthAndYear.equals(worksheetStartMonthAndYear)) {
                        monthlyPayment.setStartDate(expenseObj.getWorkSheetStartDate());
                    } else {
                        monthlyPayment.setStartDate(DateUtilities.getFirstDayOfMonth(pr.getPaymentDate()));
                    }
                    // set end date for expense record belonging to the last month of the worksheet
                    if (monthAndYear.equals(worksheetEndMonthAndYear)) {
                        monthlyPayment.setEndDate(expenseObj.getWorkSheetEndDate());
                    } else {
                        monthlyPayment.setEndDate(DateUtilities.getLastDayOfMonth(pr.getPaymentDate()));
                    }

                }
                // This runs for new and existing entries alike. The counter ends up as the number
                // of payment records in that month.
                monthlyPayment.setTotalMonthlyAmount(monthlyPayment.getTotalMonthlyAmount() + pr.getPaymentAmount());
                monthlyPayment.setAvailableMonthlyPayCounter(monthlyPayment.getAvailableMonthlyPayCounter() + 1);
            }

            // HashMap values come in no defined order, so the list is not sorted by month.
            monthlyPaymentList.addAll(monthWisePaymentsMap.values());
        }// if expenseObj is not QU/SA/AN
        else
        // Case 2 : Recurring expense
        {
            // A recurring expense gets an entry for every worksheet month, even months with no
            // payment. Each entry carries the whole expense's total amount and counter, not a
            // share of it.
            int numberOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(expenseObj.getWorkSheetStartDate(), expenseObj
                    .getWorkSheetEndDate());
            // Set the month wise records for recurring expense both with or without payments.
            for (int count = 0; count < numberOfMonths; count++) {
                monthlyPayment = new MonthlyPayment();
                monthAndYear = DateUtilities.getMonthAndYear(DateUtilities.addMonthsToDate(expenseObj.getWorkSheetStartDate(),
                        count));
                monthWisePaymentsMap.put(monthAndYear, monthlyPayment);
                monthlyPayment.setTotalMonthlyAmount(expenseObj.getTotalPaymentAmount());
                monthlyPayment.setAvailableMonthlyPayCounter(expenseObj.getAvailablePaymentCounter());
                monthlyPayment.setFirstPaymentDate(DateUtilities.addMonthsToDate(expenseObj.getWorkSheetStartDate(), count));
                monthlyPayment.setLastPaymentDate(DateUtilities.addMonthsToDate(expenseObj.getWorkSheetStartDate(), count));
                monthlyPayment.setStartDate(monthAndYear.equals(worksheetStartMonthAndYear) ? expenseObj.getWorkSheetStartDate()
                        : DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(expenseObj.getWorkSheetStartDate(), count)));
                monthlyPayment.setEndDate(monthAndYear.equals(worksheetEndMonthAndYear) ? expenseObj.getWorkSheetEndDate()
                        : DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(expenseObj
                        .getWorkSheetStartDate(), count)));

                monthWisePaymentsMap.put(monthAndYear, monthlyPayment);
            }

            // Set First and last payment date within each month - month wise grouping
            Set<String> monthsWithPayment = new HashSet<String>();
            for (PaymentRecord pr : expenseObj.getExpensePaymentRecord()) {
                String monthAndYearPR = DateUtilities.getMonthAndYear(pr.getPaymentDate());
                // Payments dated outside the worksheet months have no entry and are ignored.
                if (monthWisePaymentsMap.containsKey(monthAndYearPR)) {
                    MonthlyPayment monPay = monthWisePaymentsMap.get(monthAndYearPR);

                    if (monthsWithPayment.add(monthAndYearPR)) {
                        monPay.setFirstPaymentDate(pr.getPaymentDate());
                        monPay.setLastPaymentDate(pr.getPaymentDate());
                    } else {
                        if ((monPay.getFirstPaymentDate().compareTo(pr.getPaymentDate())) > 0) {
                            monPay.setFirstPaymentDate(pr.getPaymentDate());
                        }
                        if ((monPay.getLastPaymentDate().compareTo(pr.getPaymentDate())) < 0) {
                            monPay.setLastPaymentDate(pr.getPaymentDate());
                        }
                    }
                }
            }

            // Add all monthly payments into a list
            monthlyPaymentList.addAll(monthWisePaymentsMap.values());

        }

        expenseObj.setMonthlyPaymentList(monthlyPaymentList);

    }

    /**
     * This takes as an argument a double variable and the number of places after the decimal point to which it should be rounded. It
     * then rounds the first argument to the specified number of places after the decimal point and returns a double value.
     * 
     * @param round
     *            A double value which needs to be rounded
     * @param places
     *            Number of places to which the double variable should be rounded
     * @return Returns a double value with the first argument rounded off to the number of places as required
     */
    public static double roundToDecimals(double round, int places) {
        // Declare a DecimalFormat object.
        DecimalFormat decimalformat = new DecimalFormat("######.##", new DecimalFormatSymbols(Locale.ROOT));
        // Specify the maximum number of places that a number can have after the decimal
        // point at the time of formatting.
        decimalformat.setMaximumFractionDigits(places);
        // Specify the minimum number of decimal places shown when formatting.
        decimalformat.setMinimumFractionDigits(places);

        // The two setters override the fraction digits of the pattern. Rounding is half-even, e.g.
        // roundToDecimals(2.5, 0) gives 2.0.
        return Double.parseDouble(decimalformat.format(round));
    }

    /**
     * createPaymentRecordForAnIncome. This method sets the ongoing month record of the income to the month following the
     * worksheet end date, using the prospected monthly income as its amount.
     * 
     * @param expenseObj
     */

    public static void createPaymentRecordForAnIncome(Expense expenseObj) {
        Date workSheetEndDate = expenseObj.getWorkSheetEndDate();
        Date nextMonthWorkSheetEndDate = DateUtilities.addMonthsToDate(workSheetEndDate, 1);
        String month = DateUtilities.getAlphaMonthOfTheDate(nextMonthWorkSheetEndDate);
        expenseObj.setOnGoingMonth(month);
        expenseObj.setOnGoingMonthStartDate(DateUtilities.getFirstDayOfMonth(nextMonthWorkSheetEndDate));
        expenseObj.setOngoingMonthRecord(true);
        expenseObj.setOngoingMonthAmount(expenseObj.getProspectedMonthlyIncome());

    }

    /**
     * convert String to int
     * 
     * @param indt
     *            the string to convert
     * @return int value
     */
    public static int stringToInt(String indt) {
        // Surrounding whitespace is allowed. Null input throws NullPointerException, and
        // non-numeric text throws NumberFormatException.
        return Integer.parseInt(indt.trim());
    }

    /**
     * Return the number of months difference between two dates
     * 
     * @param date1
     * @param date2
     * @return the number of months difference between two dates
     */
    public static Integer differenceInMonths(Date date1, Date date2) {
        if (date1 != null && date2 != null) {
            Calendar cal1 = new GregorianCalendar();
            cal1.setTime(date1);

            Calendar cal2 = new GregorianCalendar();
            cal2.setTime(date2);

            return differenceInMonths(cal1, cal2);

        } else {
            // Null input gives 0, the same result as two dates in the same month.
            return 0;
        }
    }

    private static Integer differenceInMonths(Calendar cal1, Calendar cal2) {

        if (cal1 != null && cal2 != null) {
            // Only year and month count; the day is ignored, so 31 January to 1 February gives 1.
            // The result is positive when the second date is later.
            int m1 = cal1.get(Calendar.YEAR) * 12 + cal1.get(Calendar.MONTH);
            int m2 = cal2.get(Calendar.YEAR) * 12 + cal2.get(Calendar.MONTH);
            return m2 - m1;
        } else {
            return 0;
        }
    }

    /**
     * Deep copy by serializing and reading back. Every object reachable from the argument must be
     * Serializable.
     */
    public static <T extends Serializable> T cloneObject(T objectToClone) {
        if (objectToClone == null) {
            return null;
        }

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(objectToClone);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            @SuppressWarnings("unchecked")
            T copy = (T) ois.readObject();
            return copy;
        } catch (IOException e) {
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
    
    public static int roundUpToNearestPct(double input, int nearest, int max) {
        if (nearest > 0) {
            // For example, input 42.1 with nearest 5 gives ceil(8.42) = 9, then 45, and this is
            // capped at max. A nearest of zero or less gives 0.
            int rounded = (int) (Math.ceil(input/nearest)*nearest);
            if (rounded > max) {
                return max;
            } else {
                return rounded;
            }
        }
        return 0;
    }
    
    public static double dropDecimals(double input,  int decimals) {
        // Truncates toward negative infinity. For example, 2.789 with 2 decimals gives 2.78,
        // while -2.781 gives -2.79.
        return BigDecimal.valueOf(input).setScale(decimals, RoundingMode.FLOOR).doubleValue();
    }    
    
    /**
     * @param i
     * @return the string form of i, or an empty string when i is null
     */
    public static String objectToString(Object i) {

        if (null != i)
            return i.toString();
        else
            return "";
    }

}

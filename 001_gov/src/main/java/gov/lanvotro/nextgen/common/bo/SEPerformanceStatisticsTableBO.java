/*
 * Builds fixed performance-statistics tables. Each of the six getters creates a
 * SePerformanceStatisticsTableCustomCollection and fills it with seven
 * SePerformanceStatisticsTableCustomCargo rows taken from literals: one labelled FYTD, then August
 * through January. Every row carries a month label, a percent and two amounts, random and
 * randomone. In the rows here, percent matches randomone / random × 100 to about two decimals, but
 * nothing in this code computes it. The getters depend only on literal values, so they can be
 * called in any order, and each call builds a new collection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SePerformanceStatisticsTableCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SePerformanceStatisticsTableCustomCollection;

import java.io.Serializable;
import java.util.Map;

public class SEPerformanceStatisticsTableBO implements Serializable{
	
	/**
	 * Request parameters supplied through the one-argument constructor; this stays null when the
	 * no-argument constructor is used.
	 */
	Map request = null;

	/**
	 * Leaves request null; the getters behave the same either way because their output comes only
	 * from literal values.
	 */
	public SEPerformanceStatisticsTableBO() {
		super();
	}

	/**
	 * Keeps a reference to the caller's map, not a copy, so later changes the caller makes to that
	 * map are visible through this field.
	 */
	public SEPerformanceStatisticsTableBO (Map request) {
		super();
		this.request = request;
	}
	
	/**
	 * Support-order rows: the FYTD row repeats the January figures (90.32, 13570, 12257), and the
	 * percent agrees with the amounts, e.g. 12257 / 13570 ≈ 0.9032 → 90.32.
	 */
	public SePerformanceStatisticsTableCustomCollection getPerformanceStatisticsDetailsforSupportOrder() throws Exception{
		
		/*
		 * This method will be used to develop CaseStatisticsTable 
		 * for Support Order Establishment
		 * This will add the CustomCargo objects in the Custom Collection
		 */
		
		SePerformanceStatisticsTableCustomCollection sePerformanceColl = new SePerformanceStatisticsTableCustomCollection();
		// The first row added is the FYTD summary, so it precedes the monthly rows August through
		// January in the order of the add calls.
		SePerformanceStatisticsTableCustomCargo sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("FYTD");
		sePerformanceCargo.setPercent(90.32);
		sePerformanceCargo.setRandom(13570.00);
		sePerformanceCargo.setRandomone(12257.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		// A fresh cargo is created for every row; add receives the object itself, so setting
		// fields on the previous instance instead would change a row already added if the
		// collection keeps that reference.
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("August");
		sePerformanceCargo.setPercent(89.18);
		sePerformanceCargo.setRandom(13756.00);
		sePerformanceCargo.setRandomone(12268.000);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("September");
		sePerformanceCargo.setPercent(89.28);
		sePerformanceCargo.setRandom(13741.00);
		sePerformanceCargo.setRandomone(12268.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("October");
		sePerformanceCargo.setPercent(89.75);
		sePerformanceCargo.setRandom(13678.00);
		sePerformanceCargo.setRandomone(12276.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("November");
		sePerformanceCargo.setPercent(89.93);
		sePerformanceCargo.setRandom(13661.00);
		sePerformanceCargo.setRandomone(12285.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("December");
		sePerformanceCargo.setPercent(90.33);
		sePerformanceCargo.setRandom(13566.00);
		sePerformanceCargo.setRandomone(12254.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("January");
		sePerformanceCargo.setPercent(90.32);
		sePerformanceCargo.setRandom(13570.00);
		sePerformanceCargo.setRandomone(12257.00);
		sePerformanceColl.add(sePerformanceCargo);
		return sePerformanceColl;
	}
	
	/**
	 * Paternity rows follow the same FYTD-then-August-to-January layout; FYTD again equals January
	 * (93.61, 10410, 9745), and 9745 / 10410 ≈ 0.9361 → 93.61.
	 */
	public SePerformanceStatisticsTableCustomCollection getPerformanceStatisticsDetailsforPaternity() throws Exception{
		
		/*
		 * This method will be used to develop CaseStatisticsTable 
		 * for Paternity Establishment
		 */
		
		SePerformanceStatisticsTableCustomCollection sePerformanceColl = new SePerformanceStatisticsTableCustomCollection();
		SePerformanceStatisticsTableCustomCargo sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("FYTD");
		sePerformanceCargo.setPercent(93.61);
		sePerformanceCargo.setRandom(10410.00);
		sePerformanceCargo.setRandomone(9745.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("August");
		sePerformanceCargo.setPercent(91.62);
		sePerformanceCargo.setRandom(11223.00);
		sePerformanceCargo.setRandomone(10282.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("September");
		sePerformanceCargo.setPercent(93.57);
		sePerformanceCargo.setRandom(11061.00);
		sePerformanceCargo.setRandomone(10350.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("October");
		sePerformanceCargo.setPercent(90.33);
		sePerformanceCargo.setRandom(9965.00);
		sePerformanceCargo.setRandomone(9001.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("November");
		sePerformanceCargo.setPercent(92.49);
		sePerformanceCargo.setRandom(10001.00);
		sePerformanceCargo.setRandomone(9250.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("December");
		sePerformanceCargo.setPercent(92.64);
		sePerformanceCargo.setRandom(10201.00);
		sePerformanceCargo.setRandomone(9450.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("January");
		sePerformanceCargo.setPercent(93.61);
		sePerformanceCargo.setRandom(10410.00);
		sePerformanceCargo.setRandomone(9745.00);
		sePerformanceColl.add(sePerformanceCargo);		
		
		return sePerformanceColl;
		
	}	
	/**
	 * Current-support amounts carry cents, unlike the whole-number figures in the other tables,
	 * and here FYTD does not repeat January: its amounts 3964723.04 and 3290720.12 exceed any
	 * single month, and 3290720.12 / 3964723.04 ≈ 0.830 → 83.00.
	 */
	public SePerformanceStatisticsTableCustomCollection getPerformanceStatisticsDetailsforCurrentSupport() throws Exception{
		
		
		/*
		 * This method will be used to develop CaseStatisticsTable 
		 * for Current Support Collection
		 */
		
		SePerformanceStatisticsTableCustomCollection sePerformanceColl = new SePerformanceStatisticsTableCustomCollection();
		SePerformanceStatisticsTableCustomCargo sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("FYTD");
		sePerformanceCargo.setPercent(83.00);
		sePerformanceCargo.setRandom(3964723.04);
		sePerformanceCargo.setRandomone(3290720.12);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("August");
		sePerformanceCargo.setPercent(86.30);
		sePerformanceCargo.setRandom(983538.06);
		sePerformanceCargo.setRandomone(848793.34);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("September");
		sePerformanceCargo.setPercent(85.30);
		sePerformanceCargo.setRandom(987506.94);
		sePerformanceCargo.setRandomone(842343.42);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("October");
		sePerformanceCargo.setPercent(88.00);
		sePerformanceCargo.setRandom(993713.02);
		sePerformanceCargo.setRandomone(874467.46);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("November");
		sePerformanceCargo.setPercent(84.00);
		sePerformanceCargo.setRandom(990849.61);
		sePerformanceCargo.setRandomone(832313.67);
		sePerformanceColl.add(sePerformanceCargo);
		
		// December is given exactly November's figures: 84.00, 990849.61 and 832313.67.
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("December");
		sePerformanceCargo.setPercent(84.00);
		sePerformanceCargo.setRandom(990849.61);
		sePerformanceCargo.setRandomone(832313.67);
		sePerformanceColl.add(sePerformanceCargo);		
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("January");
		sePerformanceCargo.setPercent(90.10);
		sePerformanceCargo.setRandom(993130.49);
		sePerformanceCargo.setRandomone(894810.57);
		sePerformanceColl.add(sePerformanceCargo);
		
		return sePerformanceColl;
	}
	
	/**
	 * Arrears-paid rows; FYTD equals January (70.50 and 70.5 are the same double, with 1347 and
	 * 950). The percent is stored coarser than the amounts give: 950 / 1347 ≈ 0.7053 while 70.50
	 * is stored, so the percent cannot be rebuilt exactly from the amounts.
	 */
	public SePerformanceStatisticsTableCustomCollection getPerformanceStatisticsDetailsforArrearsPaid() throws Exception{
		
		
		/*
		 * This method will be used to develop CaseStatisticsTable 
		 * for Arrears Paid
		 */
		
		SePerformanceStatisticsTableCustomCollection sePerformanceColl = new SePerformanceStatisticsTableCustomCollection();
		SePerformanceStatisticsTableCustomCargo sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("FYTD");
		sePerformanceCargo.setPercent(70.50);
		sePerformanceCargo.setRandom(1347.00);
		sePerformanceCargo.setRandomone(950.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("August");
		sePerformanceCargo.setPercent(84.60);
		sePerformanceCargo.setRandom(1663.00);
		sePerformanceCargo.setRandomone(1407.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("September");
		sePerformanceCargo.setPercent(84.90);
		sePerformanceCargo.setRandom(1691.00);
		sePerformanceCargo.setRandomone(1436.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("October");
		// October is this table's lowest month: 603 / 1182 ≈ 0.510 → 51.00.
		sePerformanceCargo.setPercent(51.00);
		sePerformanceCargo.setRandom(1182.00);
		sePerformanceCargo.setRandomone(603.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("November");
		sePerformanceCargo.setPercent(58.80);
		sePerformanceCargo.setRandom(1300.00);
		sePerformanceCargo.setRandomone(764.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("December");
		sePerformanceCargo.setPercent(69.0);
		sePerformanceCargo.setRandom(1336.00);
		sePerformanceCargo.setRandomone(922.00);
		sePerformanceColl.add(sePerformanceCargo);		
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("January");
		sePerformanceCargo.setPercent(70.5);
		sePerformanceCargo.setRandom(1347.00);
		sePerformanceCargo.setRandomone(950.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		return sePerformanceColl;
	}
	
	/**
	 * Medical-support percents stay between 92.27 and 92.65 in every row; FYTD equals January
	 * (92.42, 10221, 9446), with 9446 / 10221 ≈ 0.9242.
	 */
	public SePerformanceStatisticsTableCustomCollection getPerformanceStatisticsDetailsforMedicalSupport() throws Exception{
		
		
		/*
		 * This method will be used to develop CaseStatisticsTable 
		 * for Medical Support
		 */
		
		SePerformanceStatisticsTableCustomCollection sePerformanceColl = new SePerformanceStatisticsTableCustomCollection();
		SePerformanceStatisticsTableCustomCargo sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("FYTD");
		sePerformanceCargo.setPercent(92.42);
		sePerformanceCargo.setRandom(10221.00);
		sePerformanceCargo.setRandomone(9446.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("August");
		sePerformanceCargo.setPercent(92.27);
		sePerformanceCargo.setRandom(10273.00);
		sePerformanceCargo.setRandomone(9479.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("September");
		sePerformanceCargo.setPercent(92.62);
		sePerformanceCargo.setRandom(10184.00);
		sePerformanceCargo.setRandomone(9432.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("October");
		sePerformanceCargo.setPercent(92.65);
		sePerformanceCargo.setRandom(10185.00);
		sePerformanceCargo.setRandomone(9436.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("November");
		sePerformanceCargo.setPercent(92.48);
		sePerformanceCargo.setRandom(10180.00);
		sePerformanceCargo.setRandomone(9414.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("December");
		sePerformanceCargo.setPercent(92.51);
		sePerformanceCargo.setRandom(10214.00);
		sePerformanceCargo.setRandomone(9449.00);
		sePerformanceColl.add(sePerformanceCargo);		
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("January");
		sePerformanceCargo.setPercent(92.42);
		sePerformanceCargo.setRandom(10221.00);
		sePerformanceCargo.setRandomone(9446.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		return sePerformanceColl;
	}
	
	/**
	 * Medical-enforcement rows: each row's random equals the same row's randomone in the
	 * medical-support table (e.g. August 9479, September 9432), so the two tables must be edited
	 * together to stay consistent. FYTD again equals January: 8268 / 9446 ≈ 0.8753 → 87.53.
	 */
	public SePerformanceStatisticsTableCustomCollection getPerformanceStatisticsDetailsforMedicalEnforcement() throws Exception{	
		
		/*
		 * This method will be used to develop CaseStatisticsTable 
		 * for Medical Enforcement
		 */
		
		SePerformanceStatisticsTableCustomCollection sePerformanceColl = new SePerformanceStatisticsTableCustomCollection();
		SePerformanceStatisticsTableCustomCargo sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("FYTD");
		sePerformanceCargo.setPercent(87.53);
		sePerformanceCargo.setRandom(9446.00);
		sePerformanceCargo.setRandomone(8268.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("August");
		sePerformanceCargo.setPercent(90.51);
		sePerformanceCargo.setRandom(9479.00);
		sePerformanceCargo.setRandomone(8579.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("September");
		sePerformanceCargo.setPercent(90.80);
		sePerformanceCargo.setRandom(9432.00);
		sePerformanceCargo.setRandomone(8564.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("October");
		sePerformanceCargo.setPercent(90.86);
		sePerformanceCargo.setRandom(9436.00);
		sePerformanceCargo.setRandomone(8574.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("November");
		// November is this table's lowest month: 7902 / 9414 ≈ 0.8394 → 83.94.
		sePerformanceCargo.setPercent(83.94);
		sePerformanceCargo.setRandom(9414.00);
		sePerformanceCargo.setRandomone(7902.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("December");
		sePerformanceCargo.setPercent(86.04);
		sePerformanceCargo.setRandom(9449.00);
		sePerformanceCargo.setRandomone(8130.00);
		sePerformanceColl.add(sePerformanceCargo);		
		
		sePerformanceCargo = new SePerformanceStatisticsTableCustomCargo();
		sePerformanceCargo.setMonth("January");
		sePerformanceCargo.setPercent(87.53);
		sePerformanceCargo.setRandom(9446.00);
		sePerformanceCargo.setRandomone(8268.00);
		sePerformanceColl.add(sePerformanceCargo);
		
		return sePerformanceColl;
	}
}

/*
 * Lets callers move DcMedicalExpCalcCargo objects in and out of the inherited list, either one at
 * a time through position 0 or in bulk as typed arrays. setAbstractCargo and getAbstractCargo
 * route the generic cargo type through the same single-record path, adding a cast on the way in.
 * getRemoteCargos turns a single cargo or an array into an array without storing anything.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMedicalExpCalcCargo rows of DC_MEDICAL_EXP_CALC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMedicalExpCalcCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMedicalExpCalc";
	}

	public DcMedicalExpCalcCollection()
	{
		super();
	}

	public DcMedicalExpCalcCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMedicalExpCalc:";
	}

	public DcMedicalExpCalcCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMedicalExpCalcCargo());
		}
		return (DcMedicalExpCalcCargo) this.get(0);
	}

	public void setCargo(DcMedicalExpCalcCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// The cast throws ClassCastException for a cargo of any other cargo type, before anything
		// is stored. A null passes the cast and goes on to setCargo unchanged.
		this.setCargo((DcMedicalExpCalcCargo) cargo);
	}

	public void setResults(DcMedicalExpCalcCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMedicalExpCalcCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMedicalExpCalcCargo[])
		{
			DcMedicalExpCalcCargo[] cbArray = (DcMedicalExpCalcCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMedicalExpCalcCargo[] getResults()
	{
		DcMedicalExpCalcCargo[] cbArray = new DcMedicalExpCalcCargo[this.size()];
		// The method returns the array it passes in, so it relies on toArray filling that array in
		// place. Sizing it to size() gives exactly one slot per row, and an empty collection
		// yields a zero-length array.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMedicalExpCalcCargo getResults(int idx)
	{
		return (DcMedicalExpCalcCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMedicalExpCalcCargo[])
		{
			return (DcMedicalExpCalcCargo[]) obj;
		}
		else if (obj instanceof DcMedicalExpCalcCargo)
		{
			DcMedicalExpCalcCargo[] cargos = { (DcMedicalExpCalcCargo) obj };
			return cargos;
		}
		return null;
	}
}

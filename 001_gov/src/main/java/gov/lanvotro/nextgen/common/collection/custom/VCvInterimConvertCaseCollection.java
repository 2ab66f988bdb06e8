/*
 * Stores VCvInterimConvertCaseCargo objects as an ordered list and exposes it through typed and
 * generic accessors. Position 0 serves as the working cargo for getCargo, setCargo,
 * getAbstractCargo and setAbstractCargo, and getCargo creates it when the list is empty. The other
 * rows are reached only through the results methods, which load, replace and read by index or as a
 * whole.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCvInterimConvertCaseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCvInterimConvertCaseCargo rows of V_CV_INTERIM_CONVERT_CASE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCvInterimConvertCaseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Gives the package name plus VCvInterimConvertCase, leaving out the Collection suffix of the
	 * class name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCvInterimConvertCase";
	}

	public VCvInterimConvertCaseCollection()
	{
		super();
	}

	/**
	 * Passes the connection to the superclass without storing it here.
	 */
	public VCvInterimConvertCaseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VCvInterimConvertCase:";
	}

	/**
	 * On an empty list this both adds and returns a new blank cargo, so the size becomes 1
	 * afterwards.
	 */
	public VCvInterimConvertCaseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCvInterimConvertCaseCargo());
		}
		return (VCvInterimConvertCaseCargo) this.get(0);
	}

	public void setCargo(VCvInterimConvertCaseCargo newCargo)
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

	/**
	 * The argument is cast to the concrete cargo type, so any other AbstractCargo subtype raises
	 * ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VCvInterimConvertCaseCargo) cargo);
	}

	public void setResults(VCvInterimConvertCaseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VCvInterimConvertCaseCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends the array's rows; it neither clears existing rows nor accepts a single cargo.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCvInterimConvertCaseCargo[])
		{
			VCvInterimConvertCaseCargo[] cbArray = (VCvInterimConvertCaseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VCvInterimConvertCaseCargo[] getResults()
	{
		VCvInterimConvertCaseCargo[] cbArray = new VCvInterimConvertCaseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCvInterimConvertCaseCargo getResults(int idx)
	{
		return (VCvInterimConvertCaseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A one-element array is built for a single cargo; an array passes through as the same object.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCvInterimConvertCaseCargo[])
		{
			return (VCvInterimConvertCaseCargo[]) obj;
		}
		else if (obj instanceof VCvInterimConvertCaseCargo)
		{
			VCvInterimConvertCaseCargo[] cargos = { (VCvInterimConvertCaseCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Wraps the inherited AbstractCollectionImpl list so that it holds VInstitutionStaysCargo objects
 * and hands them back already cast. Callers fill it from query results through setResults or
 * setGenericResults and take them out through getResults. The AbstractCargo overloads let generic
 * framework code reach the first cargo without knowing this type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStaysCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VInstitutionStaysCargo rows of V_INSTITUTION_STAYS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VInstitutionStaysCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VInstitutionStays";
	}

	public VInstitutionStaysCollection()
	{
		super();
	}

	public VInstitutionStaysCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VInstitutionStays:";
	}

	/**
	 * Appends a new blank cargo when empty, so even a read makes size 1; the same object is then
	 * returned until position 0 is replaced.
	 */
	public VInstitutionStaysCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VInstitutionStaysCargo());
		}
		return (VInstitutionStaysCargo) this.get(0);
	}

	public void setCargo(VInstitutionStaysCargo newCargo)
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
	 * The cast means a cargo of another type throws ClassCastException before setCargo runs,
	 * leaving the collection unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VInstitutionStaysCargo) cargo);
	}

	public void setResults(VInstitutionStaysCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Relies on set, so idx must name an existing position; it replaces that element and cannot
	 * extend the collection.
	 */
	public void setResults(int idx, VInstitutionStaysCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VInstitutionStaysCargo[])
		{
			VInstitutionStaysCargo[] cbArray = (VInstitutionStaysCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VInstitutionStaysCargo[] getResults()
	{
		VInstitutionStaysCargo[] cbArray = new VInstitutionStaysCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VInstitutionStaysCargo getResults(int idx)
	{
		return (VInstitutionStaysCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo is wrapped in a new one-element array; an array passes through as the same
	 * reference, and any other input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VInstitutionStaysCargo[])
		{
			return (VInstitutionStaysCargo[]) obj;
		}
		else if (obj instanceof VInstitutionStaysCargo)
		{
			VInstitutionStaysCargo[] cargos = { (VInstitutionStaysCargo) obj };
			return cargos;
		}
		return null;
	}
}

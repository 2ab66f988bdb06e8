/*
 * Stores DcCompanyCodesCargo objects in the inherited list and offers two views of it: a
 * single-record view through getCargo and setCargo on index 0, and a result-set view through the
 * setResults, setGenericResults and getResults methods. The abstract-cargo methods let generic
 * callers reach the single-record view without knowing the concrete cargo type. Every method works
 * on the same list, so a bulk load and a later single read see the same first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCompanyCodesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCompanyCodesCargo rows of DC_COMPANY_CODES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCompanyCodesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCompanyCodes";
	}

	public DcCompanyCodesCollection()
	{
		super();
	}

	public DcCompanyCodesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCompanyCodes:";
	}

	public DcCompanyCodesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcCompanyCodesCargo());
		}
		return (DcCompanyCodesCargo) this.get(0);
	}

	/**
	 * When the list is empty this adds the cargo, and otherwise it replaces only index 0, so later
	 * rows stay in place; a list of three rows still has three rows afterward.
	 */
	public void setCargo(DcCompanyCodesCargo newCargo)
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
		this.setCargo((DcCompanyCodesCargo) cargo);
	}

	public void setResults(DcCompanyCodesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCompanyCodesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCompanyCodesCargo[])
		{
			DcCompanyCodesCargo[] cbArray = (DcCompanyCodesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCompanyCodesCargo[] getResults()
	{
		DcCompanyCodesCargo[] cbArray = new DcCompanyCodesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCompanyCodesCargo getResults(int idx)
	{
		return (DcCompanyCodesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Turns a payload into an array. An array comes back as the same object, a single cargo is
	 * wrapped in a one-element array, and anything else, including null, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCompanyCodesCargo[])
		{
			return (DcCompanyCodesCargo[]) obj;
		}
		else if (obj instanceof DcCompanyCodesCargo)
		{
			DcCompanyCodesCargo[] cargos = { (DcCompanyCodesCargo) obj };
			return cargos;
		}
		return null;
	}
}

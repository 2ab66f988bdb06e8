/*
 * Keeps VInstitutionRatesCargo objects in the list storage inherited from AbstractCollectionImpl
 * and casts each one back to that type on the way out. Whole result sets are loaded through
 * setResults or setGenericResults and read back as a typed array or by index. getCargo and
 * setCargo work only on the first position.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionRatesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VInstitutionRatesCargo rows of V_INSTITUTION_RATES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VInstitutionRatesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type string is this package name followed by the class name without its Collection
	 * suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VInstitutionRates";
	}

	public VInstitutionRatesCollection()
	{
		super();
	}

	public VInstitutionRatesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VInstitutionRates:";
	}

	public VInstitutionRatesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VInstitutionRatesCargo());
		}
		return (VInstitutionRatesCargo) this.get(0);
	}

	/**
	 * Replaces position 0 if any element exists, otherwise appends, so a non-empty collection
	 * keeps its size and its other elements.
	 */
	public void setCargo(VInstitutionRatesCargo newCargo)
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
		this.setCargo((VInstitutionRatesCargo) cargo);
	}

	/**
	 * Clearing first makes the collection hold exactly the array's elements in order; an empty
	 * array leaves it empty.
	 */
	public void setResults(VInstitutionRatesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VInstitutionRatesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VInstitutionRatesCargo[])
		{
			VInstitutionRatesCargo[] cbArray = (VInstitutionRatesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to size() beforehand, and the code relies on toArray writing into it
	 * rather than on its return value.
	 */
	public VInstitutionRatesCargo[] getResults()
	{
		VInstitutionRatesCargo[] cbArray = new VInstitutionRatesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VInstitutionRatesCargo getResults(int idx)
	{
		return (VInstitutionRatesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VInstitutionRatesCargo[])
		{
			return (VInstitutionRatesCargo[]) obj;
		}
		else if (obj instanceof VInstitutionRatesCargo)
		{
			VInstitutionRatesCargo[] cargos = { (VInstitutionRatesCargo) obj };
			return cargos;
		}
		return null;
	}
}

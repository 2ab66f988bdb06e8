/*
 * Lets one inherited list of CiIndvInsuranceCargo act as a single record, kept at position 0, and
 * as a full result array. Typed setters either overwrite that first slot or replace the whole
 * list, the generic setter appends, and getRemoteCargos turns loose input into an array without
 * touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiIndvInsuranceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiIndvInsuranceCargo rows of CI_INDV_INSURANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiIndvInsuranceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiIndvInsurance";
	}

	public CiIndvInsuranceCollection()
	{
		super();
	}

	public CiIndvInsuranceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiIndvInsurance:";
	}

	/**
	 * When empty, a default cargo is stored before position 0 is read, so this getter can add an
	 * element.
	 */
	public CiIndvInsuranceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiIndvInsuranceCargo());
		}
		return (CiIndvInsuranceCargo) this.get(0);
	}

	/**
	 * Only position 0 is written; with four held, the other three are kept and the size stays 4.
	 */
	public void setCargo(CiIndvInsuranceCargo newCargo)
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
		this.setCargo((CiIndvInsuranceCargo) cargo);
	}

	public void setResults(CiIndvInsuranceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiIndvInsuranceCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to the current contents and skips any input that is not a CiIndvInsuranceCargo
	 * array, null included.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiIndvInsuranceCargo[])
		{
			CiIndvInsuranceCargo[] cbArray = (CiIndvInsuranceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Allocated at the current size so toArray can fill this array in place.
	 */
	public CiIndvInsuranceCargo[] getResults()
	{
		CiIndvInsuranceCargo[] cbArray = new CiIndvInsuranceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiIndvInsuranceCargo getResults(int idx)
	{
		return (CiIndvInsuranceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiIndvInsuranceCargo[])
		{
			return (CiIndvInsuranceCargo[]) obj;
		}
		else if (obj instanceof CiIndvInsuranceCargo)
		{
			CiIndvInsuranceCargo[] cargos = { (CiIndvInsuranceCargo) obj };
			return cargos;
		}
		return null;
	}
}

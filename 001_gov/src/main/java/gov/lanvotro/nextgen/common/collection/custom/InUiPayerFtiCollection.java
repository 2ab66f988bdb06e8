/*
 * Stores InUiPayerFtiCargo objects in list order and lets position 0 stand for the collection's
 * single cargo. getCargo and setCargo manage that position, creating it when missing, and
 * getAbstractCargo and setAbstractCargo reach it through the base cargo type. The remaining
 * methods load, index and export whole result sets as InUiPayerFtiCargo arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InUiPayerFtiCargo rows of IN_UI_PAYER_FTI. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InUiPayerFtiCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InUiPayerFti";
	}

	public InUiPayerFtiCollection()
	{
		super();
	}

	public InUiPayerFtiCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InUiPayerFti:";
	}

	public InUiPayerFtiCargo getCargo()
	{
		// An empty collection gains a blank cargo here, so getResultsSize reports 1 after the
		// first getCargo.
		if (this.size() == 0)
		{
			this.add(new InUiPayerFtiCargo());
		}
		return (InUiPayerFtiCargo) this.get(0);
	}

	public void setCargo(InUiPayerFtiCargo newCargo)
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
		this.setCargo((InUiPayerFtiCargo) cargo);
	}

	public void setResults(InUiPayerFtiCargo[] cbArray)
	{
		// With five old rows and a two-element array, two rows remain.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InUiPayerFtiCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces, and only for an InUiPayerFtiCargo array.
		if (obj instanceof InUiPayerFtiCargo[])
		{
			InUiPayerFtiCargo[] cbArray = (InUiPayerFtiCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InUiPayerFtiCargo[] getResults()
	{
		// The array is presized to the list, so two rows give a length-2 array and no rows give
		// length 0.
		InUiPayerFtiCargo[] cbArray = new InUiPayerFtiCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InUiPayerFtiCargo getResults(int idx)
	{
		return (InUiPayerFtiCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InUiPayerFtiCargo[])
		{
			return (InUiPayerFtiCargo[]) obj;
		}
		else if (obj instanceof InUiPayerFtiCargo)
		{
			InUiPayerFtiCargo[] cargos = { (InUiPayerFtiCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Manages a list of InSdaBillingCargo objects for two kinds of caller: those wanting a single
 * cargo and those handling result arrays. The AbstractCargo pair routes through the typed pair, so
 * both reach the same first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSdaBillingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSdaBillingCargo rows of IN_SDA_BILLING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSdaBillingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSdaBilling";
	}

	public InSdaBillingCollection()
	{
		super();
	}

	public InSdaBillingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSdaBilling:";
	}

	public InSdaBillingCargo getCargo()
	{
		// Adding a blank cargo when empty means getCargo has the side effect of growing size to 1.
		if (this.size() == 0)
		{
			this.add(new InSdaBillingCargo());
		}
		return (InSdaBillingCargo) this.get(0);
	}

	public void setCargo(InSdaBillingCargo newCargo)
	{
		// Only the first element is ever set here; {x, y, z} with n gives {n, y, z}.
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
		// A non-InSdaBillingCargo argument throws ClassCastException at this cast.
		this.setCargo((InSdaBillingCargo) cargo);
	}

	public void setResults(InSdaBillingCargo[] cbArray)
	{
		// Clearing first makes two loads of the same array leave one copy, not two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSdaBillingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing contents; input that is not an InSdaBillingCargo array adds nothing.
		if (obj instanceof InSdaBillingCargo[])
		{
			InSdaBillingCargo[] cbArray = (InSdaBillingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSdaBillingCargo[] getResults()
	{
		InSdaBillingCargo[] cbArray = new InSdaBillingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSdaBillingCargo getResults(int idx)
	{
		return (InSdaBillingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSdaBillingCargo[])
		{
			return (InSdaBillingCargo[]) obj;
		}
		else if (obj instanceof InSdaBillingCargo)
		{
			InSdaBillingCargo[] cargos = { (InSdaBillingCargo) obj };
			return cargos;
		}
		return null;
	}
}

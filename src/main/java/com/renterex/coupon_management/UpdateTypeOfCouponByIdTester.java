/*
 * Changes the type of coupon 8 and prints the entity returned, which is null when no row has that
 * id.
 */
package com.renterex.coupon_management;

import com.renterex.coupon_management.dao.CouponDAOImpl;
import com.renterex.coupon_management.entity.CouponEntity;

public class UpdateTypeOfCouponByIdTester {
	public static void main(String[] args) {
		CouponDAOImpl couponDAOImpl=new CouponDAOImpl();
		CouponEntity result=couponDAOImpl.updateTypeOfCouponById(8,"military");
		System.out.println(result);
	}

}

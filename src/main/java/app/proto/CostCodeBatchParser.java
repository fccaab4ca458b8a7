package app.proto;

import java.io.IOException;

public final class CostCodeBatchParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 registry) {
        try {
            QueryOptions2 message = new QueryOptions2();
            registry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            while(!done) {
                try {
                    try {
                        int tag = input.A();
                        if(tag != 0) {
                            if(tag == 8) {
                                message.bitField |= 1;
                                message.firstNumber = input.p();
                                continue;
                            }
                            if(tag == 16) {
                                message.bitField |= 2;
                                message.secondNumber = input.p();
                                continue;
                            }
                            if(tag == 24) {
                                message.bitField |= 4;
                                message.thirdValue = input.g();
                                continue;
                            }
                            PromoPackageBuilder promoPackageBuilder = null;
                            SensorDataBuilder sensorDataBuilder = null;
                            if(tag == 34) {
                                // Merge into an already present value instead of replacing it.
                                if((message.bitField & 8) != 0) {
                                    sensorDataBuilder = message.productInfo.e();
                                }
                                ProductInfo productInfo = message.productInfo = (ProductInfo) input.q(ProductInfo.PARSER, registry);
                                if(sensorDataBuilder != null) {
                                    sensorDataBuilder.mergeFrom(productInfo);
                                    message.productInfo = sensorDataBuilder.m();
                                }
                                message.bitField |= 8;
                                continue;
                            }
                            if(tag == 42) {
                                if((message.bitField & 16) != 0) {
                                    promoPackageBuilder = message.promoPackage.e();
                                }
                                PromoPackage promoPackage = message.promoPackage = (PromoPackage) input.q(PromoPackage.PARSER, registry);
                                if(promoPackageBuilder != null) {
                                    promoPackageBuilder.mergeFrom(promoPackage);
                                    message.promoPackage = promoPackageBuilder.m();
                                }
                                message.bitField |= 16;
                                continue;
                            }
                            if(unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch(L3.c2_2 parseException) {
                        parseException.b = message;
                        throw parseException;
                    }
                    catch(IOException ioException) {
                        L3.c2_2 parseException = new L3.c2_2(ioException);
                        parseException.b = message;
                        throw parseException;
                    }
                }
                catch(Throwable throwable) {
                    message.d = unknownFields.a();
                    throw throwable;
                }
            }
            message.d = unknownFields.a();
            return message;
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
